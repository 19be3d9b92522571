// Stand-in for the shop's ENP backend (the api-mob gateway that the api/enp and backend/api/enp
// Retrofit interfaces call): a small HTTP server on this machine's loopback address, with guest and
// customer sessions, carts, promo codes and orders held in memory over the catalogue, customers and
// promo codes of the data file beside it (catalogue.json). ENP answers under /enp/; the member (MDM)
// backend's club endpoints under /mdm/, club points counted from the customer's orders.
// An order's payment starts under /enp/payments/: PayU's pay-by-link methods (data file), PayU pages (left pending
// until PayU reports back) and BelneTra pages, with the addresses that end them.
// BelneTra (token and payment codes) answers at /v3/, as its Retrofit paths are absolute. The marketing
// SDK's backend and the app's Ixlera API (sign-in, events, documents, screen views, recommendations, in-app
// campaigns, promotions, vouchers, push devices, visual search) answer under /ixlera/, over the data file's
// ixlera section; the events that arrive are kept for ixleraEvents.
// eSizeMe's PIN by SMS answers at /api/esizeme/pins (an absolute Retrofit path); a customer's foot scans (the data
// file's esizeme_scans, by phone) under /enp/esizeme/.
// ShopServer(File("stubs/server/catalogue.json")).start() picks a free port and puts the server's
// address in the welsalor.localServerUrl property, which the Local ENP/MDM (and Ixlera) environment flags read.
package server

import com.squareup.moshi.Moshi
import eu.welsalor.mobile.libraries.variantconfig.LOCAL_SERVER_URL_PROPERTY
import eu.welsalor.mobile.libraries.variantconfig.LOCAL_BELNETRA_CLIENT_ID_PROPERTY
import eu.welsalor.mobile.libraries.variantconfig.LOCAL_BELNETRA_CLIENT_SECRET_PROPERTY
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.concurrent.thread

@Suppress("UNCHECKED_CAST")
class ShopServer(catalogueFile: File) : AutoCloseable {

    private class Reply(val status: Int, val body: Any?)
    private class Session(val customer: MutableMap<String, Any?>?, val refreshToken: String, val guestCart: String)
    /** A cart's line; a free product chosen for a promo code's benefit has that [benefit] (the code). */
    private class Line(var offerId: Int, var quantity: Int, val benefit: String? = null)
    private class IxleraClient(val id: String, val customId: String?, val realm: String, val origin: String)
    private class Cart(val number: String) {
        val lines = mutableListOf<Line>()
        val promoCodes = mutableListOf<String>()
        var transportGroup: Map<String, Any?>? = null
        var deliveryPoint: String? = null
        var paymentGroup: Map<String, Any?>? = null
        val addresses = mutableMapOf<String, Map<String, Any?>>()
    }

    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val data = json.fromJson(catalogueFile.readText()) as Map<String, Any?>
    private val categories = data["categories"] as List<Map<String, Any?>>
    private val products = data["products"] as List<Map<String, Any?>>
    private val promoCodes = (data["promo_codes"] as List<Map<String, Any?>>).associateBy { it["code"] as String }
    private val clubLevels = data["club_levels"] as List<Map<String, Any?>>
    private val clubCards = (data["club_cards"] as List<Map<String, Any?>>).map { it.toMutableMap() }
    private val smsCodes = mutableMapOf<String, String>()
    private val esizeMeScans = mutableMapOf<Any?, MutableList<MutableMap<String, Any?>>>()
    private val markets = data["markets"] as List<Map<String, Any?>>
    private val customers = (data["customers"] as List<Map<String, Any?>>).map { it.toMutableMap() }.toMutableList()
    private val ixleraData = data["ixlera"] as Map<String, Any?>
    private val transportGroups = data["transport_groups"] as List<Map<String, Any?>>
    private val paymentGroups = data["payment_groups"] as List<Map<String, Any?>>
    private val payByLinks = data["payu_pay_by_links"] as List<Map<String, Any?>>
    private val customerAddresses = (data["customer_addresses"] as List<Map<String, Any?>>).toMutableList()
    private var addressCount = customerAddresses.size
    private val stores = data["stores"] as List<Map<String, Any?>>
    private val freeDays = data["free_days"] as List<String>
    private val parcelLockers = data["parcel_lockers"] as List<Map<String, Any?>>
    private val dhlParcelShops = data["dhl_parcel_shops"] as List<Map<String, Any?>>
    private val packetaPoints = data["packeta_points"] as List<Map<String, Any?>>

    /** Stock per offer: an offer is one size of a product, numbered product id * 100 + size index + 1. */
    private val stock = mutableMapOf<Int, Int>()
    private val sessions = mutableMapOf<String, Session>()
    private val carts = mutableMapOf<String, Cart>()
    private val orders = mutableListOf<MutableMap<String, Any?>>()
    private val wishLists = mutableMapOf<Any, MutableList<Int>>()
    /** The e-mails that asked to hear when a product is back, each with its product and consents. */
    val availabilityNotifications = mutableListOf<Map<String, Any?>>()
    private val belneTraTokens = mutableSetOf<String>()
    private val belneTraClient = UUID.randomUUID().toString() to UUID.randomUUID().toString()
    private val paymentCodes = mutableMapOf<String, String>()
    private val ixleraTokens = mutableMapOf<String, IxleraClient>()
    private val events = mutableListOf<Pair<String, Map<String, Any?>>>()
    private var refuseBatch = false
    private var refusePaymentStart = false
    private val vouchers = mutableMapOf<String, String>()
    private val pushDevices = mutableMapOf<String, Map<String, Any?>>()
    private val passwordResets = mutableMapOf<String, String>()
    private val mails = mutableListOf<Map<String, String>>()

    /** The e-mails the shop sent (to, link), oldest first: a password reset mails its link with a one-time token. */
    val sentMails: List<Map<String, String>>
        get() = synchronized(this) { mails.toList() }

    /** The SDK events that arrived in batches, oldest first. */
    val ixleraEvents: List<Map<String, Any?>>
        get() = synchronized(this) { events.map { it.second } }

    /** The customers (e-mails) whose SDK client holds a token: signed in with the shop's log-in, not yet signed out. */
    val ixleraSignedInCustomers: Set<String>
        get() = synchronized(this) { ixleraTokens.values.mapNotNull { it.customId }.toSet() }

    /** The push devices the SDK registered, by client and device id, with what each registration sent. */
    val ixleraPushDevices: Map<String, Map<String, Any?>>
        get() = synchronized(this) { pushDevices.toMap() }

    /** The club verification code last sent by SMS to [phone], as its owner reads it. */
    fun smsCode(phone: String): String? = synchronized(this) { smsCodes[phone] }

    /** The club card that the member backend keeps for the customer with [email], if she is a member. */
    fun clubMember(email: String): Map<String, Any?>? = synchronized(this) { customers.first { it["email"] == email }["club"] as Map<String, Any?>? }

    /** Makes the SDK's backend stop taking the tokens it issued so far (as when they expire): calls and refreshes with them get 401. */
    fun expireIxleraTokens() = synchronized(this) { ixleraTokens.clear() }

    /** Makes the SDK's backend refuse the next event batch (503, as in an outage); the batches after it are taken. */
    fun failNextBatch() = synchronized(this) { refuseBatch = true }

    /** Makes PayU refuse the next payment start (422: the app retries a 5xx by itself); the starts after it are taken. */
    fun failNextPaymentStart() = synchronized(this) { refusePaymentStart = true }

    /** Sets market [id]'s maintenance value as its operators do (0 none, 1 outage, 2 warning); the market config answers it from then on. */
    fun setMaintenance(id: String, maintenance: Int) = synchronized(this) {
        (markets.first { it["id"] == id } as MutableMap<String, Any?>)["maintenance"] = maintenance
    }

    /** Sets market [id]'s app version [kind] (minimal_app_version, optional_app_version) as its operators do; the market config answers it from then on. */
    fun setAppVersion(id: String, kind: String, version: String) = synchronized(this) {
        (markets.first { it["id"] == id }["versions"] as MutableMap<String, Any?>)[kind] = version
    }

    /** Sets market [id]'s marketing-SDK key as its operators do; the market config answers it, and the SDK's backend takes it, from then on. */
    fun setIxleraApiKey(id: String, key: String) = synchronized(this) {
        (markets.first { it["id"] == id }["settings"] as MutableMap<String, Any?>)["ixlera_api_key"] = key
    }

    /** Sets the title of the home page's banner [index] as the CMS's editors do; the home page answers it from then on. */
    fun setBannerTitle(index: Int, title: String) = synchronized(this) {
        (ixleraData["home_banners"] as List<MutableMap<String, Any?>>)[index]["title"] = title
    }

    init {
        products.forEach { p -> sizes(p).values.forEachIndexed { i, n -> stock[offerId(p, i)] = n } }
        // The data file's past orders, placed as their customers' carts were (picked up in a store), on the day they were.
        (data["orders"] as List<Map<String, Any?>>).forEach { placePastOrder(it) }
    }

    /** Places [past] (its customer, cart number, day and lines, as the data file's orders give them). */
    fun placePastOrder(past: Map<String, Any?>) = synchronized(this) {
        val customer = customers.first { it["email"] == past["customer"] }
        val cart = Cart(past["cart_number"] as String).apply {
            (past["lines"] as List<Map<String, Any?>>).forEach { lines += Line(it["offer_id"].int(), it["quantity"].int()) }
            transportGroup = transportGroups.first { group -> (group["transport"] as List<Map<String, Any?>>).all { it["amount"].int() == 0 } }
            paymentGroup = paymentGroups.first()
            addresses["accountAddress"] = mapOf("id" to customer["id"], "relation_type" to "account", "type" to "person") +
                customer.filterKeys { it in setOf("first_name", "last_name", "email", "phone_number") } + (customer["address"] as Map<String, Any?>)
        }
        placeOrder(cart, Session(customer, "", ""))
        orders.last()["created_at"] = past["created_at"]
        // An item bought on an eSizeMe scan's recommendation has its fit to rate, as an eSizeMe order of its own.
        val items = (orders.last()["items"] as Map<String, Any?>)["elements"] as List<Map<String, Any?>>
        orders.last()["items"] = mapOf("elements" to items.zip(past["lines"] as List<Map<String, Any?>>) { item, line ->
            line["esizeme_scan_id"]?.let { scan -> item + ("_embedded" to item["_embedded"] as Map<String, Any?> + mapOf("esizeme_recommendation" to mapOf("scan_id" to scan),
                "esizeme_feedback" to mutableMapOf("id" to "${orders.last()["id"]}-${item["id"]}", "type" to 0))) } ?: item
        })
    }

    private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    val url: String
        get() = "http://${InetAddress.getLoopbackAddress().hostAddress}:${socket.localPort}/"

    fun start(): ShopServer = apply {
        thread(isDaemon = true, name = "ShopServer") {
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: IOException) { break }
                thread(isDaemon = true) { client.use { answer(it) } }
            }
        }
        System.setProperty(LOCAL_SERVER_URL_PROPERTY, url)
        System.setProperty(LOCAL_BELNETRA_CLIENT_ID_PROPERTY, belneTraClient.first)
        System.setProperty(LOCAL_BELNETRA_CLIENT_SECRET_PROPERTY, belneTraClient.second)
    }

    override fun close() = socket.close()

    /** One HTTP/1.1 exchange per connection (the request targets keep raw JSON filters, which java.net.URI refuses). */
    @Suppress("DEPRECATION")
    private fun answer(client: Socket) {
        val input = DataInputStream(client.getInputStream().buffered())
        val (method, target) = (input.readLine() ?: return).split(' ')
        val headers = generateSequence { input.readLine()?.takeIf { it.isNotEmpty() } }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val body = ByteArray(headers["content-length"]?.toInt() ?: 0).also { input.readFully(it) }.toString(Charsets.UTF_8)
        val type = headers["content-type"].orEmpty()
        val parsed = if (body.isBlank()) null else if (type.startsWith("application/x-www-form-urlencoded")) formOf(body)
            else if (type.startsWith("multipart/")) partsOf(body, type.substringAfter("boundary=")) else json.fromJson(body)
        val request = parsed as? Map<String, Any?> ?: emptyMap()
        val query = target.substringAfter('?', "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val mdm = target.startsWith("/mdm/")
        val path = target.substringBefore('?').removePrefix("/enp/").removePrefix("/mdm/").removePrefix("/ixlera/").trimEnd('/').split('/')
            .map { URLDecoder.decode(it, "UTF-8") }
        val token = headers["authorization"]?.removePrefix("Bearer ")
        // An image the data names (a product's gallery, a promotion's or a category's picture): a plain placeholder of the path's own colour.
        if (method == "GET" && path.last().matches(Regex(".+\\.(jpe?g|png)"))) {
            val image = BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = Color.getHSBColor(Math.floorMod(target.hashCode(), 360) / 360f, 0.6f, 0.85f); fillRect(0, 0, 300, 400) }
            val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
            client.getOutputStream().apply { write("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: ${png.size}\r\nConnection: close\r\n\r\n".toByteArray() + png); flush() }
            return
        }
        val reply = synchronized(this) {
            try {
                if (target.startsWith("/v3/")) belneTra("$method ${path.joinToString("/").removePrefix("/")}", request, token)
                else if (target.startsWith("/ixlera/")) ixlera("$method ${path.joinToString("/")}", target, parsed, token)
                else if (mdm) club("$method ${path.joinToString("/")}", request, token?.let { sessions[it] }) { headers[it] }
                else enp(method, path, query, request, token) { headers[it.lowercase()] }
            } catch (e: RuntimeException) {
                Reply(400, mapOf("message" to e.message))
            }
        }
        val bytes = if (reply.body == null) ByteArray(0) else json.toJson(reply.body).toByteArray()
        val head = "HTTP/1.1 ${reply.status} ${if (reply.status < 400) "OK" else "Error"}\r\nContent-Type: application/json\r\n" +
            "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n"
        client.getOutputStream().apply { write(head.toByteArray() + bytes); flush() }
    }

    /** A promotion as the SDK's backend sends it: its images' addresses on this server. */
    private fun promotionJson(promotion: Map<String, Any?>) =
        promotion + ("images" to (promotion["images"] as List<Map<String, Any?>>).map { it + ("url" to "$url${it["url"]}") })

    private fun enp(
        method: String, path: List<String>, query: Map<String, String>, request: Map<String, Any?>,
        token: String?, header: (String) -> String?,
    ): Reply {
        val filter = query["filter"]?.let { json.fromJson(it) as Map<String, Any?> }.orEmpty()
        val session = token?.let { sessions[it] }
        val route = "$method ${path.joinToString("/")}"
        return when {
            route == "POST oauth/token" -> token(request)
            route == "POST customers/login" -> logIn(request, token)
            route == "PUT customers/registration" -> register(request)
            route == "POST customers/password-reset-email" -> customers.firstOrNull { it["email"] == request["email"] }?.let { customer ->
                val token = UUID.randomUUID().toString()
                passwordResets[token] = customer["email"] as String
                mails += mapOf("to" to customer["email"] as String, "link" to "ccc://reset-password?token=$token")
                Reply(200, null)
            } ?: Reply(422, mapOf("email" to "No customer has this e-mail address"))
            route.startsWith("PUT customers/password-change-with-token/") -> {
                val email = passwordResets.remove(path[2]) ?: return Reply(422, mapOf("new_password" to "The link has expired"))
                val password = request["new_password"] as Map<String, Any?>
                if (password["first"] != password["second"]) return Reply(422, mapOf("new_password" to "The passwords differ"))
                customers.first { it["email"] == email }["password"] = password["first"]
                Reply(200, null)
            }
            route == "POST customers/logout" -> Reply(200, null).also { sessions.remove(token) }
            route.startsWith("GET client-apps/groups/") -> Reply(200, mapOf("elements" to
                markets.filter { filter["enabled"] == null || it["enabled"] == true }.map { marketJson(it) }))
            route.startsWith("GET client-apps/") -> markets.firstOrNull { it["id"] == path[1] }?.let { Reply(200, marketJson(it)) }
                ?: Reply(404, mapOf("message" to "No market ${path[1]}"))
            route == "GET sort-options" -> Reply(200, SORTS.map { (slug, label) -> mapOf("label" to label, "slug" to slug, "default" to (slug == SORTS.first().first)) })
            route == "GET categories/tree" -> categoryTree(filter)
            route.matches(Regex("GET categories/\\d+/product-offers")) -> {
                val category = category(path[1].toInt()) ?: return Reply(404, mapOf("message" to "No category ${path[1]}"))
                val (offers, pages) = page(sorted(filtered(productsIn(category), filter), query["sort"]), header)
                Reply(200, mapOf("pages" to pages, "offers" to offers, "offers_count" to filtered(productsIn(category), filter).size))
            }
            route.matches(Regex("GET categories/\\d+/filters")) -> {
                val category = category(path[1].toInt()) ?: return Reply(404, mapOf("message" to "No category ${path[1]}"))
                Reply(200, filtersJson(productsIn(category)))
            }
            route.startsWith("GET search/") && path.size == 2 -> {
                val found = sorted(search(path[1], filter), query["sort"])
                val (hits, pages) = page(found, header)
                val categories = found.groupBy { it["category"].int() }.map { (id, inIt) -> mapOf("id" to id, "name" to category(id)?.get("name"), "count" to inIt.size) }
                Reply(200, mapOf("hits" to hits, "total" to found.size, "pages" to pages, "aggregations" to mapOf("category" to mapOf("hits" to categories))))
            }
            route == "GET product-offers/identifiers/eans" || route == "GET product-offers/identifiers/part_number" -> {
                val identifiers = filter["identifiers"] as List<String>
                Reply(200, products.filter { it["part_number"] in identifiers }.map { productJson(it) })
            }
            route.matches(Regex("GET product-offers/\\d+(/size_enp/variants)?")) -> {
                val id = path[1].toInt()
                val product = products.firstOrNull { it["id"].int() == id } ?: offer(id)?.first
                    ?: return Reply(404, mapOf("message" to "No product $id"))
                if (path.size == 2) return Reply(200, productJson(product))
                Reply(200, sizes(product).keys.mapIndexedNotNull { i, size ->
                    val offerId = offerId(product, i)
                    if (stock.getValue(offerId) > 0) mapOf("value" to size, "offers" to listOf(mapOf("id" to offerId))) else null
                })
            }
            route == "GET pos/list" -> Reply(200, stores.sortedBy { distance(it, filter) }.map { posJson(it) })
            route.matches(Regex("GET pos/\\d+")) -> stores.firstOrNull { it["id"].int() == path[1].toInt() }?.let { Reply(200, posJson(it)) }
                ?: Reply(404, mapOf("message" to "No store ${path[1]}"))
            // InPost's lockers within the filter's distance (km) of its latitude and longitude; all of them without a filter.
            route == "GET transports/inpost" -> Reply(200, parcelLockers.filter { filter["distance"] == null || kilometres(it, filter) <= filter["distance"].int() })
            route.matches(Regex("GET transports/inpost/[^/]+")) -> parcelLockers.firstOrNull { it["id"] == path[2] }?.let { Reply(200, it) }
                ?: Reply(404, mapOf("message" to "No parcel locker ${path[2]}"))
            route == "GET transports/dhl" -> Reply(200, dhlParcelShops)
            // The delivery methods a product's details list: the data's transport groups.
            route == "GET transports" -> Reply(200, transportGroups)
            route.matches(Regex("GET transports/dhl/[^/]+")) -> dhlParcelShops.firstOrNull { it["sap_code"] == path[2] }?.let { Reply(200, it) }
                ?: Reply(404, mapOf("message" to "No DHL parcel shop ${path[2]}"))
            route == "GET freedays/list" -> Reply(200, freeDays.filter { it in filter["from_date"] as String..filter["to_date"] as String }.map { mapOf("date" to it) })
            route.matches(Regex("GET product-offers/pos-variants/\\d+")) -> {
                val product = products.firstOrNull { it["id"].int() == path[2].toInt() } ?: return Reply(404, mapOf("message" to "No product ${path[2]}"))
                Reply(200, sizes(product).keys.mapIndexed { i, size -> mapOf("size" to size, "poses_stock" to stores.associate {
                    it["id"].int().toString() to ((it["stock"] as Map<String, Any?>)[offerId(product, i).toString()]?.int() ?: 0)
                }) })
            }
            // The shop's one consent to the e-mail that tells when a size is back; a request keeps the e-mail for its product.
            route == "GET consents/availability-notification" -> Reply(200, data["availability_consents"])
            // The consents a new account gives: the required ones to tick, the others the form's clause.
            route == "GET consents/registration" -> Reply(200, data["registration_consents"])
            route == "POST product-availability/notifications" -> {
                if (products.none { it["id"].int().toString() == request["product_id"] }) return Reply(404, mapOf("message" to "No product ${request["product_id"]}"))
                availabilityNotifications += request
                Reply(201, null)
            }
            // The shop's success address, where an order's PayU page (its payment link) goes once PayU has taken the payment: the order is paid.
            route == "GET /payment/success" -> orders.firstOrNull { it["unique_hash"] == query["order"] && it["payment_status"] == "pending" }
                ?.let { it["payment_status"] = "paid"; Reply(200, null) } ?: Reply(404, mapOf("message" to "No pending payment of order ${query["order"]}"))
            session == null -> Reply(401, mapOf("message" to "Unknown or expired token"))
            path[0] == "carts" -> cart(method, path, request, session)
            route.startsWith("POST promotion/actions/benefit/") -> cart(method, path, request, session)
            path[0] == "wish-list" -> wishList(method, path, request, session, header)
            route == "GET customers/summaries" -> session.customer?.let { customer ->
                Reply(200, customer - "password" - "club" - "addresses" + ("customer_card_number" to (customer["club"] as Map<String, Any?>?)?.get("card_number")))
            } ?: Reply(403, null)
            path[0] == "customers" && path.getOrNull(1) in ACCOUNT_PATHS -> account(route, path, request, session.customer ?: return Reply(403, null))
            // eSizeMe: a PIN sent by SMS to a phone (as many digits as its market says) links the foot scans made under that phone.
            route == "POST /api/esizeme/pins" -> Reply(200, null).also {
                val digits = markets.first { (it["settings"] as Map<String, Any?>)["phone_prefix"] == request["prefix_phone_number"] }["settings"].let { (it as Map<String, Any?>)["esizeme_sms_digits"].int() }
                smsCodes["${request["prefix_phone_number"]}${request["phone_number"]}"] = "%0${digits}d".format((Math.random() * Math.pow(10.0, digits.toDouble())).toInt())
            }
            path[0] == "esizeme" -> esizeMe(route, path, request, session.customer ?: return Reply(403, null))
            route == "GET customers/orders/list" -> Reply(200, mapOf("elements" to orders.filter { it.isOf(session) }.map { order ->
                order.filterKeys { it in ORDER_LIST_KEYS } + ("_embedded" to mapOf("status" to order["status"])) + ("hash" to order["unique_hash"])
            }))
            route == "GET payments/payu/paymethods" -> Reply(200, mapOf("pay_by_links" to payByLinks.map { it + ("brand_image_url" to "${url}payu/brands/${it["value"]}.png") }))
            route.startsWith("POST payments/transaction/order/hash/") && path.size == 5 && refusePaymentStart ->
                Reply(422, mapOf("message" to "The payment could not be started")).also { refusePaymentStart = false }
            route.startsWith("POST payments/transaction/order/hash/") && path.size == 5 -> pay(path[4], request, session)
            route.startsWith("GET orders/") -> orders.firstOrNull { it["id"] == path[1] && it.isOf(session) }
                // A payment still pending on PayU is paid on the order's PayU page, its link; none once paid.
                ?.let { if (it["payment_status"] != "pending") it else it + ("payment" to (it["payment"] as Map<String, Any?>) + ("payment_link" to "${url}payments/${it["unique_hash"]}/payu?method=${it["payu_method"]}")) }
                // The carrier's page of the order's parcel, by the order's hash.
                ?.let { Reply(200, it - "customer_id" - "guest_cart" + ("transport" to (it["transport"] as Map<String, Any?>) + ("tracking_urls" to mapOf("parcel" to "${url}parcels/${it["unique_hash"]}")))) }
                ?: Reply(404, mapOf("message" to "No order ${path[1]}"))
            else -> Reply(404, mapOf("message" to "$route is not served"))
        }
    }

    /** A customer's eSizeMe scans: her own in the data file and those of the phones she confirmed with their PIN (one of them her default), listed, made default, removed. */
    private fun esizeMe(route: String, path: List<String>, request: Map<String, Any?>, customer: MutableMap<String, Any?>): Reply {
        val scans = esizeMeScans.getOrPut(customer["id"]) { (customer["esizeme_scans"] as List<Map<String, Any?>>? ?: emptyList()).map { it.toMutableMap() }.toMutableList() }
        when {
            route == "GET esizeme/customers/scans" -> return Reply(200, scans)
            // A model's recommended size is its smallest whose foot length (the EU rule below) fits the scan's foot.
            route.startsWith("GET esizeme/customers/scans/size-recommendations/") -> {
                val product = products.firstOrNull { path[4] in listOf(it["sku"], it["part_number"]) } ?: return Reply(404, mapOf("message" to "No model ${path[4]}"))
                val scan = scans.firstOrNull { it["scan_id"] == path[5] } ?: return Reply(404, mapOf("message" to "No scan ${path[5]}"))
                return sizes(product).keys.firstOrNull { it.toDouble() / 1.5 - 1.5 >= (scan["foot_length"] as Number).toDouble() }?.let { Reply(200, mapOf("best_size" to it)) }
                    ?: Reply(404, mapOf("message" to "No size fits scan ${path[5]}"))
            }
            route == "POST esizeme/customers/scans" -> {
                val phone = "${request["prefix_phone_number"]}${request["phone_number"]}"
                if (smsCodes[phone] == null || request["pin"] != smsCodes[phone]) return Reply(422, mapOf("message" to "Wrong PIN"))
                (data["esizeme_scans"] as List<Map<String, Any?>>).filter { it["phone"] == phone && scans.none { s -> s["id"] == it["id"] } }
                    .forEach { scans += (it - "phone" + ("default" to scans.isEmpty())).toMutableMap() }
            }
            route.startsWith("PUT esizeme/customers/scans/") -> if (request["default"] == true) scans.forEach { it["default"] = it["id"] == path[3] }
            route == "DELETE esizeme/customers/scans" -> {
                scans.removeAll { it["id"] in request["customer_scans"] as List<*> }
                if (scans.none { it["default"] == true }) scans.firstOrNull()?.set("default", true)
            }
            // A fit rated (or rated again) on an item of her orders.
            route == "POST esizeme/feedbacks" || route.startsWith("PUT esizeme/feedbacks/") -> {
                val feedback = orders.filter { it["customer_id"] == customer["id"] }.flatMap { (it["items"] as Map<String, Any?>)["elements"] as List<Map<String, Any?>> }
                    .mapNotNull { (it["_embedded"] as Map<String, Any?>)["esizeme_feedback"] as MutableMap<String, Any?>? }
                    .firstOrNull { it["id"] == (request["esizeme_order_id"] ?: path.getOrNull(2)) } ?: return Reply(404, mapOf("message" to "No eSizeMe order"))
                feedback["type"] = request["type"].int()
                if (route.startsWith("POST")) return Reply(200, feedback)
            }
            else -> return Reply(404, mapOf("message" to "$route is not served"))
        }
        return Reply(200, null)
    }

    /** The member backend: a customer joins the club with a new card; one point per whole currency unit of their orders. */
    private fun club(route: String, request: Map<String, Any?>, session: Session?, header: (String) -> String?): Reply {
        val levels = clubLevels.map { level ->
            mapOf("club_level_id" to level["id"].int(), "club_config_level_country_code" to "PL", "club_level_name" to level["name"],
                "club_config_level_no_of_points_from" to level["from"], "club_config_level_no_of_points_to" to level["to"])
        }
        if (route == "GET club_config_levels") return Reply(200, mapOf("club_config_level" to levels))
        if (route == "GET consents") return Reply(200, mapOf("consents" to data["club_consents"], "clauses" to data["club_clauses"]))
        val customer = session?.customer ?: return Reply(401, mapOf("message" to "No customer session"))
        if (route == "POST delete_account") {
            // The account named in the request, if it is the session's, and its sessions end; its orders stay.
            if (request["Email"] != customer["email"]) return Reply(403, mapOf("message" to "Not this customer's account"))
            customers.remove(customer)
            sessions.values.removeAll { it.customer === customer }
            return Reply(200, null)
        }
        // An existing card is found by the phone number that the search headers or the body give.
        val phone = header("phone_number") ?: request["phone_number"] as String?
        val card = clubCards.firstOrNull { phone != null && it["phone_number"] == phone }
        val customerOrders = orders.filter { it["customer_id"] == customer["id"] }
        when (route) {
            "GET search" -> return when {
                customer["club"] != null -> Reply(200, null)
                card == null -> Reply(404, null)
                card["customer_id"] != null -> Reply(409, null)
                else -> Reply(204, null)
            }
            // The SMS with a six-digit code goes to the card's phone; smsCode(phone) reads it as the phone's owner does.
            "POST user_auth" -> return if (card == null) Reply(404, mapOf("message" to "No card for $phone"))
                else Reply(200, null).also { smsCodes[phone!!] = "%06d".format((Math.random() * 1_000_000).toInt()) }
            "POST bind_card" -> {
                if (card == null || smsCodes[phone] == null || request["auth_code"] != smsCodes[phone]) return Reply(400, mapOf("message" to "Wrong code"))
                card["customer_id"] = customer["id"]
                customer["club"] = mapOf("card_number" to card["card_number"], "birth_date" to card["birth_date"])
            }
            "POST register" -> {
                if (customer["club"] != null) return Reply(422, mapOf("message" to "Already a club member"))
                // Joining with a phone (the registration's club part, the join form) gives the customer that phone.
                request["phone_number"]?.let { customer["phone_number"] = it }
                // A new card's number is an EAN-13 (12 digits from the customer's id and the check digit), as the card's barcode draws it.
                val number = "29%010d".format(100000000 + customer["id"].int())
                customer["club"] = mapOf("card_number" to number + (10 - number.mapIndexed { i, c -> (c - '0') * (1 + 2 * (i % 2)) }.sum() % 10) % 10, "birth_date" to request["birth_date"])
            }
            "PATCH customer" -> customer["club"] = (customer["club"] as Map<String, Any?>? ?: return Reply(404, mapOf("message" to "Not a club member"))) +
                ("birth_date" to (request["birth_date"] ?: (customer["club"] as Map<String, Any?>)["birth_date"]))
            // One settlement per item of the customer's orders, a point per whole currency unit.
            "GET sales_settlements" -> return Reply(200, mapOf("sales_settlements" to customerOrders.flatMap { order ->
                ((order["items"] as Map<String, Any?>)["elements"] as List<Map<String, Any?>>).map { item ->
                    val offer = (item["_embedded"] as Map<String, Any?>)["offer"] as Map<String, Any?>
                    mapOf("club_member_id" to customer["id"].int(), "club_card_id" to (customer["club"] as Map<String, Any?>?)?.get("card_number"),
                        "channel" to "online", "store_name" to "e-shop", "document_id" to order["number"], "sales_date" to (order["created_at"] as String).take(19).replace('T', ' '),
                        "product_name" to offer["name"], "product_sku" to offer["id"].toString(), "sales_gross" to item["total"].int() / 100.0,
                        "document_sales_gross" to order["total"].int() / 100.0, "no_of_points" to (item["total"].int() / 100).toDouble(),
                        "is_expired" to 0, "multiplier" to 1.0)
                }
            }))
            "GET customer" -> Unit
            else -> return Reply(404, mapOf("message" to "$route is not served"))
        }
        val club = customer["club"] as Map<String, Any?>?
        val points = customerOrders.sumOf { it["total"].int() / 100 }.toDouble()
        val level = levels.lastOrNull { points >= (it["club_config_level_no_of_points_from"] as Number).toDouble() }
        val next = levels.firstOrNull { (it["club_config_level_no_of_points_from"] as Number).toDouble() > points }
        return Reply(200, mapOf(
            "user_id" to customer["id"].int(), "first_name" to customer["first_name"], "last_name" to customer["last_name"],
            "email" to customer["email"], "phone_number" to customer["phone_number"],
            "club_data" to club?.plus("club_member_status" to listOf(mapOf(
                "club_member_id" to customer["id"].int(), "club_level_id" to level?.get("club_level_id"), "no_of_points" to points,
                "no_of_points_to_next_level" to next?.let { (it["club_config_level_no_of_points_from"] as Number).toDouble() - points },
            ))),
        ))
    }

    /**
     * The marketing SDK's backend and the app's Ixlera API. Sign-in gives a JWT-like token naming the client (anonymous:
     * the profile uuid; OAuth: the shop customer whose ENP token is presented); the client's events decide its segments,
     * its place in A/B variants and control groups (a bucket from its id) and which products its screen views show first.
     */
    private fun ixlera(route: String, target: String, parsed: Any?, token: String?): Reply {
        val request = parsed as? Map<String, Any?> ?: emptyMap()
        val query = target.substringAfter('?', "").split('&').filter { '=' in it }
            .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val path = route.substringAfter(' ').split('/')
        val apiKeys = markets.mapNotNull { (it["settings"] as Map<String, Any?>)["ixlera_api_key"] }
        when (route) {
            "POST sauth/v2/auth/login/client/anonymous", "POST sauth/v3/auth/login/client/anonymous" ->
                return if (request["apiKey"] !in apiKeys) Reply(403, mapOf("message" to "Unknown apiKey ${request["apiKey"]}"))
                else ixleraToken(IxleraClient(request["uuid"] as String? ?: UUID.randomUUID().toString(), null, "anonymous_client", "ixlera"))
            "POST sauth/v3/auth/login/client" -> {
                val customer = sessions[request["identityProviderToken"]]?.customer
                    ?: return Reply(403, mapOf("message" to "The identity provider token names no customer"))
                return ixleraToken(IxleraClient("customer-${customer["id"].int()}", customer["email"] as String, "client",
                    request["identityProvider"] as String))
            }
            "POST sauth/v2/auth/refresh/client", "POST sauth/v3/auth/refresh/client" ->
                return ixleraTokens[token]?.let { ixleraToken(it) } ?: Reply(401, mapOf("message" to "Unknown or expired token"))
        }
        val client = ixleraTokens[token] ?: return Reply(401, mapOf("message" to "Unknown or expired token"))
        val seen = events.filter { it.first == client.id }.map { it.second }
        val bucket = Math.floorMod(client.id.hashCode(), 100)
        val campaigns = (ixleraData["campaigns"] as List<Map<String, Any?>>).associateBy { it["campaignHash"] as String }
        fun inSegment(campaign: Map<String, Any?>) = campaign["segment_event"]?.let { action -> seen.any { it["action"] == action } } ?: true
        fun variant(campaign: Map<String, Any?>): Map<String, Any?> {
            val variants = (campaign["contents"] as Map<String, Any?>)["variants"] as List<Map<String, Any?>>
            var from = 0
            return variants.firstOrNull { from += it["percent"].int(); bucket < from } ?: variants.last()
        }
        return when {
            route == "POST sauth/v3/my-account/logout" -> Reply(200, null).also { ixleraTokens.remove(token) }
            route == "GET v4/sdk/config" -> Reply(200, mapOf("serverTime" to Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()))
            route == "POST v4/events/batch" && refuseBatch -> Reply(503, mapOf("message" to "Events are not taken now")).also { refuseBatch = false }
            route == "POST v4/events/batch" -> Reply(200, null).also { (parsed as List<Map<String, Any?>>).forEach { events += client.id to it } }
            route == "POST push-devices/clients/linked-devices" ->
                if ((request["registrationId"] as String?).isNullOrEmpty()) Reply(400, mapOf("message" to "No registrationId"))
                else Reply(200, null).also { pushDevices["${client.id}/${request["deviceId"]}"] = request }
            route.startsWith("GET schema-service/document/slug/") ->
                ((ixleraData["documents"] as Map<String, Any?>)[path[3]] ?: homePage().takeIf { path[3] == "home-screen-app" })
                    ?.let { Reply(200, mapOf("slug" to path[3], "content" to it)) }
                    ?: Reply(404, mapOf("message" to "No document ${path[3]}"))
            route.startsWith("POST schema-service/document/slug/") -> {
                val product = request["productId"]?.let { id ->
                    products.firstOrNull { it["part_number"] == id || it["sku"] == id || it["id"].int().toString() == id } ?: return Reply(404, mapOf("message" to "No product $id"))
                }
                val key = when (path[3]) { "reko-brand" -> "producer"; "reko-visual-similarity" -> "colour"; else -> "category" }
                val found = products.filter { product == null || (it != product && it[key] == product[key]) }
                Reply(200, mapOf("name" to path[3], "campaignId" to path[3], "correlationId" to UUID.randomUUID().toString(),
                    "data" to found.map { mapOf("itemId" to it["part_number"], "feed" to ixleraItem(it)) }))
            }
            route.matches(Regex("GET schema-service/v3/screen-views/[^/]+/generate")) -> {
                val category = categories.firstOrNull { (it["name"] as String).equals(path[3], ignoreCase = true) }
                val liked = products.filter { p ->
                    seen.any { e -> (e["params"] as Map<String, Any?>?).orEmpty().values.any { it.toString() in listOf(p["part_number"], p["id"].int().toString()) } }
                }.map { it["category"] }
                val shown = (category?.let { productsIn(it) } ?: products).sortedByDescending { it["category"] in liked }
                Reply(200, mapOf("id" to "screen-view-${path[3]}", "hash" to "${path[3]}-${client.id}", "path" to path[3],
                    "name" to (category?.get("name") ?: path[3]), "priority" to 1, "audience" to mapOf("ids" to listOf(client.id), "query" to null),
                    "data" to mapOf("collection" to listOf(mapOf("uuid" to UUID.nameUUIDFromBytes(path[3].toByteArray()).toString(), "slug" to path[3],
                        "content" to mapOf("type" to "product_list", "persoID" to path[3], "placement" to "top", "text" to (category?.get("name") ?: path[3]),
                            "data" to mapOf("campaignId" to null, "recommended" to mapOf("data" to shown.map { ixleraItem(it) }))))))))
            }
            route == "GET communication/v1/in-app/campaigns/definitions" -> Reply(200, mapOf("data" to campaigns.values.map { it - "segment_event" }))
            route == "POST communication/v1/in-app/campaigns/variants-and-segment-check" -> {
                val segment = request["campaignHashesForSegmentCheck"] as List<String>? ?: emptyList()
                val abx = request["campaignHashesForAbxVariantCheck"] as List<String>? ?: emptyList()
                val (known, unknown) = (segment + abx).distinct().partition { it in campaigns }
                Reply(200, mapOf("data" to mapOf("campaigns" to known.map { hash ->
                    mapOf("campaignHash" to hash, "variantId" to if (hash in abx) variant(campaigns.getValue(hash))["id"] else null,
                        "isSegment" to inSegment(campaigns.getValue(hash)))
                }), "errors" to unknown.map { mapOf("campaignHash" to it, "error" to "NOT_FOUND", "message" to "No campaign $it") }))
            }
            route == "POST communication/v1/in-app/campaigns/check-segment-and-render" -> {
                val asked = request["campaign"] as Map<String, Any?>
                val campaign = campaigns[asked["campaignHash"]] ?: return Reply(404, mapOf("message" to "No campaign ${asked["campaignHash"]}"))
                if (query.none { it == "test" to "true" } && !inSegment(campaign)) return Reply(200, mapOf("data" to null, "errors" to listOf(mapOf(
                    "campaignHash" to asked["campaignHash"], "variantId" to asked["variantId"], "error" to "NOT_IN_SEGMENT",
                    "message" to "The client is not in the campaign's segment"))))
                val chosen = ((campaign["contents"] as Map<String, Any?>)["variants"] as List<Map<String, Any?>>)
                    .firstOrNull { it["id"] == asked["variantId"] } ?: variant(campaign)
                val context = request["context"] as Map<String, Any?>? ?: emptyMap()
                val content = Regex("\\{\\{\\s*([\\w.]+)\\s*}}").replace(chosen["content"] as String) { match ->
                    match.groupValues[1].split('.').fold<String, Any?>(context) { value, key -> (value as? Map<String, Any?>)?.get(key) }?.toString().orEmpty()
                }
                Reply(200, mapOf("data" to mapOf("campaignHash" to campaign["campaignHash"], "variant" to chosen + ("content" to content)),
                    "errors" to emptyList<Any>()))
            }
            route == "GET communication/v1/in-app/client-details/global-control-groups" -> {
                val groups = ixleraData["control_groups"] as Map<String, Any?>
                val (known, unknown) = query.filter { it.first == "groupId" }.map { it.second }.partition { it in groups }
                Reply(200, mapOf("data" to mapOf("clientKnown" to seen.isNotEmpty(),
                    "belongsToGlobalControlGroup" to known.associateWith { bucket < groups[it].int() }),
                    "errors" to unknown.map { mapOf("error" to "NOT_FOUND", "message" to "No control group $it") }))
            }
            route == "GET v4/promotions/promotion/get-for-client" -> {
                val filter = { name: String -> query.firstOrNull { it.first == name }?.second?.split(',') }
                val found = (ixleraData["promotions"] as List<Map<String, Any?>>).filter {
                    (it["type"] != "MEMBERS_ONLY" || client.realm == "client") &&
                        filter("status")?.contains(it["status"]) != false && filter("type")?.contains(it["type"]) != false
                }
                val limit = filter("limit")?.first()?.toInt() ?: 100
                Reply(200, mapOf("data" to found.drop(((filter("page")?.first()?.toInt() ?: 1) - 1) * limit).take(limit).map { promotionJson(it) }))
            }
            route.startsWith("GET v4/promotions/promotion/get-item-for-client/") ->
                (ixleraData["promotions"] as List<Map<String, Any?>>)
                    .firstOrNull { it[path[4]] == path[5] && (it["type"] != "MEMBERS_ONLY" || client.realm == "client") }
                    ?.let { Reply(200, mapOf("data" to promotionJson(it))) } ?: Reply(404, mapOf("message" to "No promotion ${path[5]}"))
            // The walkthrough that the data file gives for the app's version.
            route.startsWith("GET campaign-backend/campaign/get-walkthrough/") ->
                (ixleraData["walkthroughs"] as List<Map<String, Any?>>).firstOrNull { query.firstOrNull { q -> q.first == "app-version" }?.second.orEmpty().startsWith(it["app_version"] as String) }
                    ?.let { Reply(200, mapOf("id" to it["id"], "content" to it["content"])) } ?: Reply(404, mapOf("message" to "No walkthrough"))
            route == "POST v4/vouchers/item/get-or-assign" -> {
                val pool = (ixleraData["voucher_pools"] as List<Map<String, Any?>>).firstOrNull { it["uuid"] == request["poolUuid"] }
                    ?: return Reply(404, mapOf("message" to "No voucher pool ${request["poolUuid"]}"))
                val code = vouchers.getOrPut("${pool["uuid"]}/${client.id}") { "${pool["prefix"]}-${1000 + vouchers.size}" }
                Reply(200, mapOf("message" to "Voucher assigned",
                    "data" to mapOf("code" to code, "poolUuid" to pool["uuid"], "clientUuid" to client.id, "expireIn" to pool["expire_in"])))
            }
            route.matches(Regex("POST search/v2/indices/[^/]+/visual")) -> {
                if (markets.none { (it["settings"] as Map<String, Any?>)["visual_search_id"] == path[3] })
                    return Reply(404, mapOf("message" to "No index ${path[3]}"))
                val image = request["image"] as String? ?: return Reply(400, mapOf("message" to "No image part"))
                val params = (request["params"] as String?)?.let { json.fromJson(it) as Map<String, Any?> }.orEmpty()
                val limit = params["limit"]?.int() ?: 40
                Reply(200, mapOf("data" to products.drop(((params["page"]?.int() ?: 1) - 1) * limit).take(limit).map { ixleraItem(it) },
                    "extras" to mapOf("searchId" to UUID.nameUUIDFromBytes(image.toByteArray()).toString())))
            }
            else -> Reply(404, mapOf("message" to "$route is not served"))
        }
    }

    /** The Home tab's modular page (document home-screen-app): a product list of each top category of the catalogue, then the personalised one, then the data's banners. */
    private fun homePage(): Map<String, Any?> = mapOf("title" to "Home", "components" to categories.map {
        mapOf("type" to "horizontal_product_list", "source" to mapOf("type" to "adafir_category_id", "category_id" to it["id"].int(), "title" to it["name"]))
    } + mapOf("type" to "horizontal_product_list", "source" to mapOf("type" to "ixlera_personalization", "placement" to "top", "title" to "For you", "category_id" to 1)) + (ixleraData["home_banners"] as List<Map<String, Any?>>).map { it.withPromoEnd() })

    /** A promo timer of the data file ends its number of days from now, at midnight UTC. */
    private fun Map<String, Any?>.withPromoEnd() = this["ends_in_days"]?.let { days -> this - "ends_in_days" + ("end_date" to
        OffsetDateTime.now(java.time.ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS).plusDays(days.int().toLong()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))) } ?: this

    private fun ixleraToken(client: IxleraClient): Reply {
        fun part(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())
        val claims = json.toJson(mapOf("clientId" to client.id, "customId" to client.customId, "jti" to UUID.randomUUID().toString()))
        val token = part("{\"alg\":\"none\"}") + "." + part(claims) + ".local"
        val expiresAt = System.currentTimeMillis() + 3_600_000
        ixleraTokens[token] = client
        return Reply(200, mapOf("token" to token, "accessToken" to token, "refreshToken" to client.realm, "tokenType" to client.origin,
            "expiresIn" to expiresAt, "expiresAt" to expiresAt, "clientId" to client.id, "customId" to client.customId))
    }

    /** One product as an Ixlera feed item (prices in currency units, ENP ids as text). */
    private fun ixleraItem(product: Map<String, Any?>): Map<String, Any?> {
        val sizes = sizes(product).keys.toList()
        val offerIds = sizes.indices.map { offerId(product, it) }
        val price = product["price"].int() / 100.0
        val promo = product["promo_price"]?.int()?.div(100.0)
        val category = category(product["category"].int())
        val parent = categories.firstOrNull { category in flatten(listOf(it)) }
        return mapOf(
            "itemId" to product["part_number"], "brand" to product["producer"], "color" to product["colour"], "category" to category?.get("name"),
            "imageLink" to "${url}images/gallery/${product["id"].int()}.jpg", "availability" to offerIds.any { stock.getValue(it) > 0 },
            "link" to "${markets.first()["url"]}/" + listOfNotNull(parent, category).distinct().joinToString("/") { (it["name"] as String).lowercase() } +
                "/${product["id"].int()}",
            "price" to mapOf("value" to price), "salePrice" to promo?.let { mapOf("value" to it) },
            "attributes" to mapOf(
                "data_offer_id_enp" to (offerIds.firstOrNull { stock.getValue(it) > 0 } ?: offerIds.first()).toString(),
                "data_parent_id_enp" to product["id"].int().toString(), "data_product_id_enp" to product["id"].int().toString(),
                "sizes" to sizes.filterIndexed { i, _ -> stock.getValue(offerIds[i]) > 0 }.joinToString(";"),
                "title_new_listing" to product["name"], "omnibus_price" to promo?.let { price.toString() },
            ),
        )
    }

    private fun marketJson(market: Map<String, Any?>): Map<String, Any?> =
        market.filterKeys { it !in setOf("versions", "settings", "url") } + ("platform" to "android") + ("_embedded" to mapOf(
            "versions" to market["versions"], "website" to mapOf("url" to market["url"]),
            "settings" to mapOf("elements" to (market["settings"] as Map<String, Any?>).map { (slug, value) -> mapOf("setting_slug" to slug, "value" to value) }),
        ))

    /** One wish list per customer (or guest cart), with id 1; its items are product ids. */
    private fun wishList(method: String, path: List<String>, request: Map<String, Any?>, session: Session, header: (String) -> String?): Reply {
        val items = wishLists.getOrPut(session.customer?.get("id") ?: session.guestCart) { mutableListOf() }
        if (path.size > 2 && path[2] != "1") return Reply(404, mapOf("message" to "No wish list ${path[2]}"))
        return when ("$method ${path.take(2).joinToString("/")}") {
            "PUT wish-list", "GET wish-list" -> mapOf("id" to 1, "name" to (request["name"] ?: "Favorites"), "default" to true)
                .let { Reply(200, if (method == "GET") listOf(it) else it) }
            "PUT wish-list/items" -> Reply(200, null).also { if (request["product_id"].int() !in items) items += request["product_id"].int() }
            "DELETE wish-list/items" -> Reply(200, null).also { items.remove(request["product_id"].int()) }
            "GET wish-list/items-id" -> Reply(200, items.map { mapOf("product_id" to it) })
            "GET wish-list/items" -> Reply(200, page(items.mapNotNull { id -> products.firstOrNull { it["id"].int() == id } }, header).first
                .map { mapOf("_embedded" to mapOf("offer" to it)) })
            else -> Reply(404, mapOf("message" to "$method ${path.joinToString("/")} is not served"))
        }
    }

    /** The parts of a multipart body by name (files as their raw text). */
    private fun partsOf(body: String, boundary: String) = body.split("--$boundary").filter { "\r\n\r\n" in it }
        .associate { Regex("name=\"([^\"]*)\"").find(it)!!.groupValues[1] to it.substringAfter("\r\n\r\n").removeSuffix("\r\n") }

    private fun formOf(body: String) = body.split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /**
     * BelneTra (its Retrofit paths are absolute, so they arrive at /v3/): the client that names this server's id
     * and secret (made at its start, set for the app in the Local settings) gets a token; a token holder gets one
     * payment code per known customer.
     */
    private fun belneTra(route: String, request: Map<String, Any?>, token: String?): Reply {
        if (route == "POST v3/oauth/tokens") {
            if (request["grant_type"] != "client_credentials" || request["client_id"] != belneTraClient.first || request["client_secret"] != belneTraClient.second)
                return Reply(400, mapOf("error" to "invalid_client"))
            return Reply(200, mapOf("access_token" to UUID.randomUUID().toString().also { belneTraTokens += it }, "token_type" to "Bearer"))
        }
        if (token !in belneTraTokens) return Reply(401, mapOf("message" to "Unauthorized"))
        if (route != "POST v3/payment-codes") return Reply(404, mapOf("message" to "$route is not served"))
        val email = (request["customer"] as Map<String, Any?>?)?.get("email")
        if (customers.none { it["email"] == email }) return Reply(422, mapOf("message" to "No customer $email"))
        return Reply(201, mapOf("redirectUrl" to "${url}belnetra/pay/" + paymentCodes.getOrPut(email as String) { UUID.randomUUID().toString() }))
    }

    private fun Any?.isMissing(): Boolean = (this as String?).isNullOrEmpty()

    private fun token(request: Map<String, Any?>): Reply = when (request["grant_type"]) {
        "client_credentials" -> newSession(null, UUID.randomUUID().toString())
        "refresh_token" -> {
            val old = sessions.entries.firstOrNull { it.value.refreshToken == request["refresh_token"] }
                ?: return Reply(401, mapOf("error" to "invalid_grant"))
            sessions.remove(old.key)
            newSession(old.value.customer, old.value.guestCart)
        }
        else -> Reply(400, mapOf("error" to "unsupported_grant_type"))
    }

    private fun logIn(request: Map<String, Any?>, token: String?): Reply {
        val customer = customers.firstOrNull { it["email"] == request["username"] && it["password"] == request["password"] }
            ?: return Reply(400, mapOf("error" to "invalid_grant", "message" to "Wrong e-mail or password"))
        val guest = (sessions[token] ?: sessions[request["old_token"] as String?])?.takeIf { it.customer == null }
        val guestCart = guest?.let { carts.remove(it.guestCart) }
        val cart = cartOf(customer["email"] as String)
        guestCart?.lines?.forEach { line -> addLine(cart, line.offerId, line.quantity) }
        return newSession(customer, UUID.randomUUID().toString())
    }

    private fun register(request: Map<String, Any?>): Reply {
        // Version 1 sends the password twice (first, second), version 2 once.
        val password = request["plain_password"].let { it as? Map<String, Any?> ?: mapOf("first" to it, "second" to it) }
        val email = request["email"] as String
        val errors = mapOf(
            "email" to when {
                !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> "This is not a valid e-mail address"
                customers.any { it["email"] == email } -> "This e-mail address is already registered"
                else -> null
            },
            "plain_password" to when {
                password["first"] != password["second"] -> "The passwords differ"
                (password["first"] as String).length < 8 -> "The password is too short"
                else -> null
            },
        ).filterValues { it != null }
        if (errors.isNotEmpty()) return Reply(422, errors)
        customers += mutableMapOf("id" to customers.size + 1, "email" to email, "password" to password["first"],
            // Version 2 asks for no names: the account has empty ones until the customer gives them.
            "first_name" to (request["first_name"] ?: ""), "last_name" to (request["last_name"] ?: ""), "phone_number" to request["phone_number"])
        return Reply(200, mapOf("enabled" to false))
    }

    /** The signed-in customer's own data: profile, password, the account (billing) address and saved transport addresses. */
    private fun account(route: String, path: List<String>, request: Map<String, Any?>, customer: MutableMap<String, Any?>): Reply {
        // The data file's addresses of the customer; the account address carries the customer's own name and contact.
        val addresses = customer.getOrPut("addresses") {
            customerAddresses.filter { it["customer_id"] == customer["id"] }.map { address ->
                ((if (address["relation_type"] == "account") customer.filterKeys { it in ACCOUNT_KEYS } else emptyMap()) + ("type" to "private_person") + address - "customer_id").toMutableMap()
            }.ifEmpty { listOf(mutableMapOf<String, Any?>("id" to customer["id"].int() * 1000, "relation_type" to "account", "type" to "private_person") + customer.filterKeys { it in ACCOUNT_KEYS - "id" }) }
                .toMutableList()
        } as MutableList<MutableMap<String, Any?>>
        fun address(id: String) = addresses.firstOrNull { it["id"].int().toString() == id } ?: error("No address $id")
        fun transport(fields: Map<String, Any?>) = fields.filterKeys { it in TRANSPORT_KEYS }.also { address ->
            if (address["default"] == true) addresses.forEach { it["default"] = false }
        }
        val done = Reply(200, null)
        return when (route.substringBeforeLast("/${path.last()}").takeIf { path.last().all(Char::isDigit) } ?: route) {
            "POST customers/profile" -> done.also { customer.putAll(request.filterKeys { it in setOf("first_name", "last_name", "email", "phone_number") }) }
            "POST customers/password-change" -> {
                val password = request["new_password"] as Map<String, Any?>
                when {
                    request["current_password"] != customer["password"] -> Reply(422, mapOf("current_password" to "The current password is wrong"))
                    password["first"] != password["second"] -> Reply(422, mapOf("new_password" to "The passwords differ"))
                    else -> done.also { customer["password"] = password["first"] }
                }
            }
            "GET customers/addresses" -> Reply(200, addresses)
            "PUT customers/addresses/transports/private-persons" -> {
                val address = mutableMapOf<String, Any?>("id" to (addresses.maxOf { it["id"].int() } + 1), "relation_type" to "transport", "type" to "private_person")
                Reply(200, address.apply { putAll(transport(request)) }.also { addresses += it })
            }
            "POST customers/addresses/transports/private-persons" -> done.also { address(path.last()).putAll(transport(request)) }
            "DELETE customers/addresses/transports/private-persons" -> done.also { addresses.remove(address(path.last())) }
            "POST customers/addresses/accounts/private-persons" ->
                done.also { address(path.last()).putAll(request.mapKeys { if (it.key == "phone") "phone_number" else it.key } - "phone_prefix") }
            "POST customers/addresses/accounts/companies" ->
                done.also { address(path.last()).putAll(request.mapKeys { if (it.key == "phone") "phone_number" else it.key } - "phone_prefix" + ("type" to "company")) }
            else -> Reply(404, mapOf("message" to "$route is not served"))
        }
    }

    private fun newSession(customer: MutableMap<String, Any?>?, guestCart: String): Reply {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        sessions[access] = Session(customer, refresh, guestCart)
        return Reply(200, mapOf("access_token" to access, "refresh_token" to refresh))
    }

    private fun cartOf(session: Session) = cartOf(session.customer?.get("email") as String? ?: session.guestCart)

    private fun cartOf(key: String) = carts.getOrPut(key) { Cart("C${100000 + carts.size}") }

    private fun MutableMap<String, Any?>.isOf(session: Session) =
        if (session.customer != null) this["customer_id"] == session.customer["id"] else this["guest_cart"] == session.guestCart

    private fun cart(method: String, path: List<String>, request: Map<String, Any?>, session: Session): Reply {
        val cart = cartOf(session)
        fun line(hash: String) = cart.lines.firstOrNull { hash(it.offerId) == hash } ?: error("No cart item $hash")
        val done = Reply(200, null)
        return when ("$method ${path.joinToString("/")}") {
            "GET carts" -> Reply(200, cartJson(cart))
            "DELETE carts" -> done.also { cart.lines.clear(); cart.promoCodes.clear() }
            "PUT carts/items" -> addLine(cart, request["offer_id"].int(), request["quantity"]?.int() ?: 1) ?: done
            "POST carts/items/${path.getOrNull(2)}/quantity" -> {
                val line = line(path[2])
                val quantity = request["quantity"].int()
                when {
                    quantity <= 0 -> done.also { cart.lines.remove(line) }
                    quantity > stock.getValue(line.offerId) -> outOfStock(line.offerId)
                    else -> done.also { line.quantity = quantity }
                }
            }
            "PUT carts/items/change-size" -> {
                val line = line(request["old_item_hash"] as String)
                val offerId = request["new_offer_id"].int()
                if (offer(offerId) == null || stock.getValue(offerId) < line.quantity) return outOfStock(offerId)
                cart.lines.remove(line)
                addLine(cart, offerId, line.quantity) ?: done
            }
            "GET carts/items-grouped" -> Reply(200, listOf(mapOf("items" to cart.lines.map { line ->
                mapOf("quantity" to line.quantity, "sub_items" to emptyList<Any>(),
                    "cart_item" to mapOf("product_id" to offer(line.offerId)!!.first["id"], "price_gross" to unitPrice(line)))
            })))
            "POST carts/promo-codes" -> {
                val code = request["code"] as String
                if (code !in promoCodes) return Reply(422, mapOf("message" to "Promo code $code is not valid"))
                if (code !in cart.promoCodes) cart.promoCodes += code
                Reply(200, cartJson(cart))
            }
            "DELETE carts/promo-codes" -> Reply(200, cartJson(cart.apply { promoCodes.remove(request["code"] as String); lines.removeAll { it.benefit == request["code"] } }))
            // A free product of a promo code's benefit (the code), one of the offers that the code gives to choose from.
            "POST promotion/actions/benefit/${path.getOrNull(3)}/choose-gratis/${path.getOrNull(5)}" -> {
                val offerId = path[5].toInt()
                if (path[3] !in cart.promoCodes || offerId !in gratisOffers(path[3])) return Reply(422, mapOf("message" to "No free offer $offerId for ${path[3]}"))
                if (stock.getValue(offerId) < 1) return outOfStock(offerId)
                done.also { cart.lines.removeAll { it.benefit == path[3] }; cart.lines += Line(offerId, 1, path[3]) }
            }
            "PUT carts/orders" -> placeOrder(cart, session)
            "POST carts/customer-origins", "POST carts/summaries" -> done
            // One step (the summary at once) when the cart holds what an order needs: its choices made at an earlier checkout.
            "POST carts/one-step-cart" -> Reply(200, mapOf("isCartOneStepPossible" to
                (cart.lines.isNotEmpty() && cart.transportGroup != null && cart.paymentGroup != null && "accountAddress" in cart.addresses)))
            "GET carts/transport-groups" -> Reply(200, transportGroups)
            "POST carts/transport-groups/statuses" -> done.also {
                cart.transportGroup = transportGroups.firstOrNull { it["id"] == request["transport_method"] } ?: error("No transport group ${request["transport_method"]}")
                cart.deliveryPoint = null
            }
            "POST carts/deliveries/inpost/statuses" -> if (parcelLockers.none { it["id"] == request["id"] }) Reply(422, mapOf("message" to "No parcel locker ${request["id"]}"))
                else done.also { cart.deliveryPoint = request["id"] as String }
            "POST carts/delivery-points/statuses" -> done.also { cart.deliveryPoint = request["id"] as String }
            "POST carts/deliveries/dhl/statuses" -> if (dhlParcelShops.none { it["sap_code"] == request["id"] }) Reply(422, mapOf("message" to "No DHL parcel shop ${request["id"]}"))
                else done.also { cart.deliveryPoint = request["id"] as String }
            "POST carts/deliveries/pos/statuses" -> if (stores.none { it["id"].int().toString() == request["id"] }) Reply(422, mapOf("message" to "No store ${request["id"]}"))
                else done.also { cart.deliveryPoint = request["id"] as String }
            // Delivery today reaches the post codes of the data file's express areas (their first two digits).
            "POST carts/delivery-today/postcodes/availabilities" -> if ((request["postcode"] as String).take(2) in data["express_postcode_areas"] as List<*>) done
                else Reply(422, mapOf("message" to "No delivery today to ${request["postcode"]}"))
            "POST carts/transport-address-private-persons" -> setAddress(cart, "transportAddress", request)
            "POST carts/account-address-private-persons", "POST carts/account-address-companies" -> setAddress(cart, "accountAddress", request)
            "GET carts/payment-groups" -> Reply(200, paymentGroups)
            "POST carts/payment-groups/statuses" -> done.also {
                cart.paymentGroup = paymentGroups.firstOrNull { it["id"] == request["payment_group"] } ?: error("No payment group ${request["payment_group"]}")
            }
            else -> Reply(404, mapOf("message" to "$method ${path.joinToString("/")} is not served"))
        }
    }

    /**
     * Starts paying an order as the shop's payment gateway does: PayU answers the page of the chosen method (the order stays
     * unpaid, pending, until PayU reports back; a BLIK code given has 6 digits), BelneTra its pay-later page; each with the
     * addresses that end the payment.
     */
    private fun pay(hash: String, request: Map<String, Any?>, session: Session): Reply {
        val order = orders.firstOrNull { it["unique_hash"] == hash && it.isOf(session) } ?: return Reply(404, mapOf("message" to "No order $hash"))
        val page = "${url}payments/$hash/"
        val method = request["payu_method"] as Map<String, Any?>?
        return when (((order["payment"] as Map<String, Any?>?)?.get("type") as Map<String, Any?>?)?.get("code")) {
            "payu" -> when {
                method == null || payByLinks.none { it["value"] == method["value"] } -> Reply(422, mapOf("message" to "Choose a payment method"))
                method["value"] == "blik" && "authorizationCode" in method && !(method["authorizationCode"] as String).matches(Regex("\\d{6}")) -> Reply(422, mapOf("message" to "The BLIK code has 6 digits"))
                else -> {
                    order["payu_method"] = method["value"]
                    order["payment_status"] = "pending"
                    // A Google Pay token is taken by PayU at once (SUCCESS: accepted, not yet paid); the other methods go on at their page.
                    if (method["value"] == "ap") return Reply(200, mapOf("data" to mapOf("status" to mapOf("statusCode" to "SUCCESS"), "orderId" to order["id"]), "success_url" to "${page}success"))
                    Reply(200, mapOf("data" to mapOf("redirectUri" to "${page}payu?method=${method["value"]}"), "success_url" to "${page}success"))
                }
            }
            "belnetra" -> Reply(200, mapOf("success_url" to "${page}success", "error_url" to "${page}error", "_embedded" to mapOf("payment" to "${page}belnetra")))
            else -> Reply(422, mapOf("message" to "The order is not paid online"))
        }
    }

    /** Keeps a checkout address on the cart; a field the shop would refuse answers 422 under the field's name, as ENP's form errors do. */
    private fun setAddress(cart: Cart, kind: String, request: Map<String, Any?>): Reply {
        val errors = mapOf(
            "data.lastName" to "Enter a last name".takeIf { (request["last_name"] as String?).isNullOrBlank() },
            "data.street" to "Enter a street".takeIf { (request["street"] as String?).isNullOrBlank() },
            "data.phone" to "A phone number has 9 digits".takeIf { request["phone"].toString().filter { it.isDigit() }.length != 9 },
            "data.nip" to "A tax number has 10 digits".takeIf { "nip" in request && request["nip"].toString().filter { it.isDigit() }.length != 10 },
        ).filterValues { it != null }
        if (errors.isNotEmpty()) return Reply(422, errors)
        cart.addresses[kind] = request.filterKeys { it != "phone" } + mapOf("phone_number" to request["phone"], "id" to ++addressCount)
        return Reply(200, null)
    }

    /** The checkout choices on a cart, as ENP embeds them: transport, pickup point, payment and addresses. */
    private fun choicesJson(cart: Cart): Map<String, Any?> = cart.addresses + mapOf(
        "transportGroup" to cart.transportGroup, "transport" to (cart.transportGroup?.get("transport") as List<*>?)?.first(),
        "paymentGroup" to cart.paymentGroup, "payment" to (cart.paymentGroup?.get("payment") as List<*>?)?.first(),
        "deliveryPos" to stores.firstOrNull { it["id"].int().toString() == cart.deliveryPoint }?.let { posJson(it) },
        // A parcel locker or shop chosen is named in the transport address's last name, where the app reads it.
        "transportAddress" to ((parcelLockers.map { it["id"] } + dhlParcelShops.map { it["sap_code"] }).firstOrNull { it == cart.deliveryPoint }
            ?.let { cart.addresses["transportAddress"].orEmpty() + ("last_name" to it) }
            // A Packeta point chosen is the transport address: its street, number, post code and city.
            ?: packetaPoints.firstOrNull { it["id"] == cart.deliveryPoint }
                ?.let { cart.addresses["transportAddress"].orEmpty() - "apartment_number" + ("street" to it["street"]) + ("house_number" to it["house_number"]) + ("postcode" to it["zip"]) + ("city" to it["city"]) }),
    ).filterValues { it != null }

    private fun transportAmount(cart: Cart) = ((cart.transportGroup?.get("transport") as List<Map<String, Any?>>?)?.first()?.get("amount"))?.int() ?: 0

    private fun addLine(cart: Cart, offerId: Int, quantity: Int): Reply? {
        offer(offerId) ?: return Reply(404, mapOf("message" to "No offer $offerId"))
        val line = cart.lines.firstOrNull { it.offerId == offerId && it.benefit == null }
        if ((line?.quantity ?: 0) + quantity > stock.getValue(offerId)) return outOfStock(offerId)
        if (line == null) cart.lines += Line(offerId, quantity) else line.quantity += quantity
        return null
    }

    private fun outOfStock(offerId: Int) = Reply(422, mapOf("message" to "Not enough stock of offer $offerId"))

    private fun placeOrder(cart: Cart, session: Session): Reply {
        if (cart.lines.isEmpty()) return Reply(422, mapOf("message" to "The cart is empty"))
        cart.lines.firstOrNull { it.quantity > stock.getValue(it.offerId) }?.let { return outOfStock(it.offerId) }
        if (cart.transportGroup == null || cart.paymentGroup == null || "accountAddress" !in cart.addresses) {
            return Reply(422, mapOf("message" to "Choose a delivery, a payment and your details first"))
        }
        val totals = cartJson(cart)
        val id = (orders.size + 1).toString()
        val order = mutableMapOf<String, Any?>(
            "id" to id, "unique_hash" to UUID.randomUUID().toString(), "number" to "ORD/${cart.number}/$id", "sub_number" to "1",
            "item_quantity" to cart.lines.sumOf { it.quantity }, "total" to totals["total"], "transport_total" to totals["transport_total"],
            "items_total" to totals["items_total"], "items_total_net" to totals["total_net"],
            "tax_total" to totals["total"].int() - totals["total_net"].int(), "created_at" to OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")),
            "status" to mapOf("id" to 1, "type_id" to 1, "name" to "new", "description" to "Order placed"),
            "items" to mapOf("elements" to cart.lines.mapIndexed { i, line ->
                mapOf("id" to i + 1, "price" to unitPrice(line), "total" to unitPrice(line) * line.quantity,
                    "_embedded" to mapOf("offer" to offer(line.offerId)!!.let { (p, size) -> productJson(p, size) }))
            }),
            "customer_id" to session.customer?.get("id"), "guest_cart" to session.guestCart,
            "payment" to choicesJson(cart)["payment"], "transport" to choicesJson(cart)["transport"], "delivery_point" to cart.deliveryPoint,
            "account_address" to cart.addresses["accountAddress"], "transport_address" to cart.addresses["transportAddress"],
        )
        // A store pickup is delivered to the store: its address is the order's transport address.
        stores.firstOrNull { it["id"].int().toString() == cart.deliveryPoint }?.let { store ->
            order["transport_address"] = store.filterKeys { it in setOf("id", "street", "house_number", "postcode", "city") } + ("company" to store["name"])
        }
        cart.lines.forEach { stock[it.offerId] = stock.getValue(it.offerId) - it.quantity }
        cart.lines.clear()
        cart.promoCodes.clear()
        cart.transportGroup = null
        cart.paymentGroup = null
        orders += order
        return Reply(200, mapOf("elements" to listOf(order - "customer_id" - "guest_cart")))
    }

    private fun cartJson(cart: Cart): Map<String, Any?> {
        val itemsTotal = cart.lines.sumOf { unitPrice(it) * it.quantity }
        val total = itemsTotal - cart.promoCodes.sumOf { itemsTotal * promoCodes.getValue(it)["percent"].int() / 100 } + transportAmount(cart)
        return mapOf(
            "cart_number" to cart.number, "total" to total, "total_net" to total * 100 / 123, "items_total" to itemsTotal,
            "transport_total" to transportAmount(cart), "total_before_promo" to itemsTotal + transportAmount(cart), "remaining_cart_total" to total,
            "promo_codes" to cart.promoCodes.map { mapOf("code" to it, "text" to promoCodes.getValue(it)["text"]) },
            "_embedded" to mapOf("items" to mapOf("elements" to cart.lines.map { line ->
                val (product, size) = offer(line.offerId)!!
                // The first paid line offers the free products of the cart's promo codes whose free product is not chosen yet.
                val gratis = if (line != cart.lines.firstOrNull { it.benefit == null }) emptyList() else cart.promoCodes.filter { code -> cart.lines.none { it.benefit == code } }
                    .flatMap { code -> gratisOffers(code).map { offerId -> offer(offerId)!!.first.let { mapOf("benefit_id" to code, "offer_id" to offerId,
                        "product_id" to it["id"].int(), "product_parent_id" to it["id"].int(), "offer_name" to it["name"], "image_url" to "images/gallery/${it["id"].int()}.jpg") } } }
                mapOf("quantity" to line.quantity, "sub_items" to emptyList<Any>(), "cart_item" to mapOf(
                    "gratis_to_choose_collection" to gratis,
                    "hash" to hash(line.offerId), "is_available_for_cart_pos" to true, "price_gross" to unitPrice(line),
                    "price_original_gross" to product["price"].int(), "price_net" to unitPrice(line) * 100 / 123,
                    // The offer carries the product's size variants, from which the cart changes its size.
                    "_embedded" to mapOf("offer" to productJson(product, size) + ("variants" to productJson(product)["variants"])),
                ))
            })) + choicesJson(cart),
        )
    }

    private fun hash(offerId: Int) = "item-$offerId"

    private fun gratisOffers(code: String) = (promoCodes.getValue(code)["gratis"] as List<*>?).orEmpty().map { it.int() }

    private fun unitPrice(line: Line) = if (line.benefit != null) 0 else offer(line.offerId)!!.first.let { (it["promo_price"] ?: it["price"]).int() }

    private fun categoryTree(filter: Map<String, Any?>): Reply {
        // A zone filter answers one node per zone whose children are the top categories; level -1 is every level.
        val zones = (filter["zones"] as List<*>?)?.takeIf { it.isNotEmpty() }?.map { mapOf("id" to 0, "name" to it, "children" to categories) }
        val roots = filter["category_id"]?.let { id -> listOfNotNull(category(id.int())) } ?: zones ?: categories
        val depth = filter["level"]?.int()?.takeIf { it > 0 } ?: Int.MAX_VALUE
        return Reply(200, roots.map { mapOf("id" to it["id"].int(), "name" to it["name"], "children" to children(it).map { c -> categoryJson(c, depth) }) })
    }

    private fun categoryJson(category: Map<String, Any?>, depth: Int): Map<String, Any?> = mapOf(
        "id" to category["id"].int(), "name" to category["name"], "original_name" to category["name"],
        "product_count" to productsIn(category).size, "icon" to category["icon"], "children" to if (depth > 1) children(category).map { categoryJson(it, depth - 1) } else emptyList(),
    )

    private fun children(category: Map<String, Any?>) = category["children"] as List<Map<String, Any?>>? ?: emptyList()

    private fun flatten(list: List<Map<String, Any?>>): List<Map<String, Any?>> = list.flatMap { listOf(it) + flatten(children(it)) }

    private fun category(id: Int) = flatten(categories).firstOrNull { it["id"].int() == id }

    private fun productsIn(category: Map<String, Any?>): List<Map<String, Any?>> {
        val ids = flatten(listOf(category)).map { it["id"].int() }
        return products.filter { it["category"].int() in ids }
    }

    /** A 13-digit text is a part number; other text matches products whose name, producer, colour or category hold every word. */
    private fun search(text: String, filter: Map<String, Any?>): List<Map<String, Any?>> {
        val found = if (text.matches(Regex("\\d{13}"))) products.filter { it["part_number"] == text } else {
            val words = text.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
            products.filter { p ->
                val about = listOf(p["name"], p["producer"], p["colour"], category(p["category"].int())?.get("name")).joinToString(" ").lowercase()
                words.all { it in about }
            }
        }
        return found.filter { p ->
            (filter["producer"] == null || filter["producer"] == p["producer"]) &&
                (filter["category"] == null || (category(filter["category"].toString().toDouble().toInt())?.let { p in productsIn(it) } ?: false))
        }
    }

    /** A store as ENP's point of sale: its hours per week day (0 is Sunday; none, closed), without its stock. */
    private fun posJson(store: Map<String, Any?>) = store - "hours" - "stock" + ("open_hours" to (store["hours"] as List<List<String>?>)
        .mapIndexedNotNull { day, hours -> hours?.let { mapOf("week_day" to day, "open_hour_from" to it[0], "open_hour_to" to it[1]) } })

    /** How far (in degrees, for ordering) [store] lies from the filter's latitude and longitude, if it has them. */
    private fun distance(store: Map<String, Any?>, filter: Map<String, Any?>): Double {
        val latitude = (filter["latitude"] as Number?)?.toDouble() ?: return 0.0
        val longitude = (filter["longitude"] as Number).toDouble()
        return Math.hypot((store["latitude"] as Number).toDouble() - latitude, (store["longitude"] as Number).toDouble() - longitude)
    }

    /** How far [point] lies from the filter's latitude and longitude, in kilometres along the Earth's surface. */
    private fun kilometres(point: Map<String, Any?>, filter: Map<String, Any?>): Double {
        val (lat1, lon1) = Math.toRadians((point["latitude"] as Number).toDouble()) to Math.toRadians((point["longitude"] as Number).toDouble())
        val (lat2, lon2) = Math.toRadians((filter["latitude"] as Number).toDouble()) to Math.toRadians((filter["longitude"] as Number).toDouble())
        val a = Math.sin((lat2 - lat1) / 2).let { it * it } + Math.cos(lat1) * Math.cos(lat2) * Math.sin((lon2 - lon1) / 2).let { it * it }
        return 6371 * 2 * Math.asin(Math.sqrt(a))
    }

    private val brands = products.map { it["producer"] as String }.distinct().sorted()

    /** The filters of [list]: its price range in whole currency units and its producers (filter 1, valued by their place in [brands] from 1). */
    private fun filtersJson(list: List<Map<String, Any?>>): Map<String, Any?> {
        val prices = list.map { (it["promo_price"] ?: it["price"]).int() }
        return mapOf("price_range" to mapOf("min" to (prices.minOrNull() ?: 0) / 100, "max" to ((prices.maxOrNull() ?: 0) + 99) / 100),
            "filters" to listOf(mapOf("id" to 1, "name" to "Brand", "code" to "producer", "filter_value" to list.map { it["producer"] as String }.distinct()
                .map { mapOf("id" to brands.indexOf(it) + 1, "code" to it, "name" to it) }),
                // Its sizes (filter 2, valued by their place in [allSizes] from 1), and a customer's eSizeMe scan to choose among them.
                mapOf("id" to 2, "name" to "Size", "code" to "size_enp", "filter_value" to allSizes.filter { size -> list.any { size in sizes(it) } }
                    .map { mapOf("id" to allSizes.indexOf(it) + 1, "code" to it, "name" to it) }),
                mapOf("id" to 3, "name" to "eSizeMe", "code" to "esizeme", "filter_value" to emptyList<Any>())))
    }

    private val allSizes = products.flatMap { sizes(it).keys }.distinct()

    /** The size that fits a scan's foot on [product] (the EU rule of the size recommendations), when it is in stock. */
    private fun fitsScan(product: Map<String, Any?>, scanId: Any?): Boolean {
        val foot = (esizeMeScans.values.flatten().first { it["scan_id"] == scanId }["foot_length"] as Number).toDouble()
        return sizes(product).entries.firstOrNull { (it.key.toDoubleOrNull() ?: 0.0) / 1.5 - 1.5 >= foot }?.let { it.value > 0 } == true
    }

    /** The products of [list] within the filter's price range (whole currency units) and of the producers its parameter 1 names. */
    private fun filtered(list: List<Map<String, Any?>>, filter: Map<String, Any?>): List<Map<String, Any?>> {
        val price = filter["price"] as Map<String, Any?>?
        val producers = ((filter["parameters"] as Map<String, Any?>?)?.get("1") as List<*>?)?.map { brands[it.toString().toInt() - 1] }
        val chosenSizes = ((filter["parameters"] as Map<String, Any?>?)?.get("2") as List<*>?)?.map { allSizes[it.toString().toInt() - 1] }
        val scan = filter["esizeme"] as Map<String, Any?>?
        return list.filter { p ->
            (price == null || (p["promo_price"] ?: p["price"]).int() in price["min"].int() * 100..price["max"].int() * 100) &&
                (producers == null || p["producer"] in producers) &&
                (chosenSizes == null || chosenSizes.any { (sizes(p)[it] ?: 0) > 0 }) &&
                (scan == null || fitsScan(p, scan["scan_id"]))
        }
    }

    private fun sorted(list: List<Map<String, Any?>>, sort: String?) = when (sort) {
        "price-asc" -> list.sortedBy { (it["promo_price"] ?: it["price"]).int() }
        "price-desc" -> list.sortedByDescending { (it["promo_price"] ?: it["price"]).int() }
        "name" -> list.sortedBy { it["name"] as String }
        else -> list
    }

    /** Paging from the Pagination-Page (from 1) and Pagination-Limit headers. */
    private fun page(list: List<Map<String, Any?>>, header: (String) -> String?): Pair<List<Map<String, Any?>>, Int> {
        val page = header("Pagination-Page")?.toInt() ?: 1
        val limit = header("Pagination-Limit")?.toInt() ?: 20
        return list.drop((page - 1) * limit).take(limit).map { productJson(it) } to maxOf(1, (list.size + limit - 1) / limit)
    }

    private fun sizes(product: Map<String, Any?>) = (product["sizes"] as Map<String, Any?>).mapValues { it.value.int() }

    private fun offerId(product: Map<String, Any?>, sizeIndex: Int) = product["id"].int() * 100 + sizeIndex + 1

    private fun offer(offerId: Int): Pair<Map<String, Any?>, String>? {
        val product = products.firstOrNull { it["id"].int() == offerId / 100 } ?: return null
        return sizes(product).keys.elementAtOrNull(offerId % 100 - 1)?.let { product to it }
    }

    /** One product as the ENP ProductEntity; with [size] the offer of that size, else the product with its size variants. */
    private fun productJson(product: Map<String, Any?>, size: String? = null): Map<String, Any?> {
        val sizes = sizes(product).keys.toList()
        val offerIds = sizes.indices.map { offerId(product, it) }
        val offerId = size?.let { offerIds[sizes.indexOf(it)] } ?: offerIds.firstOrNull { stock.getValue(it) > 0 } ?: offerIds.first()
        val inStock = if (size == null) offerIds.sumOf { stock.getValue(it) } else stock.getValue(offerId)
        val price = product["price"].int()
        val promo = product["promo_price"]?.int()
        val categoryId = product["category"].int()
        return mapOf(
            "id" to offerId, "name" to product["name"], "product_id" to product["id"].int(), "product_parent_id" to product["id"].int(),
            "availability" to mapOf("id" to if (inStock > 0) 1 else 0), "price_gross" to price, "price_net" to price * 100 / 123,
            "promo_price_gross" to promo, "omnibus_price" to promo?.let { price }, "gallery" to listOf("images/gallery/${product["id"].int()}.jpg"),
            "system_attributes" to listOfNotNull(
                mapOf("id" to "producer", "name" to "Producer", "values" to listOf(product["producer"])),
                mapOf("id" to "color_enp", "name" to "Colour", "values" to listOf(product["colour"])),
                mapOf("id" to "size", "name" to "Size", "values" to sizes),
                // An offer of one size names it as size_enp, where the app reads an offer's size.
                size?.let { mapOf("id" to "size_enp", "name" to "Size", "values" to listOf(it)) },
                mapOf("id" to "display_name", "name" to "Display name", "values" to listOf(product["name"])),
                mapOf("id" to "part_number", "name" to "Part number", "values" to listOf(product["part_number"])),
                mapOf("id" to "ean", "name" to "EAN", "values" to listOf(product["part_number"])),
                // Each colour's sizes are one variant group, which the shared link names.
                mapOf("id" to "variant_group_code", "name" to "Variant group code", "values" to listOf(product["part_number"])),
            ).map { it + ("original_name" to it["id"]) },
            "unassigned_attributes" to product["sku"]?.let { listOf(mapOf("id" to "sku", "name" to "Sku", "original_name" to "Sku", "values" to listOf(it))) },
            // A shoe (every size an EU number) is template 18; a size's offer tells its foot and insole lengths in cm by
            // the EU rule (size = 1.5 x (foot + 1.5 cm)), the insole 1 cm longer than the foot.
            "template" to mapOf("id" to if (sizes.all { it.toDoubleOrNull() != null }) 18 else 0),
            "specification" to size?.toDoubleOrNull()?.let { eu ->
                listOf(mapOf("name" to "Additional parameters", "attributes" to listOf(
                    mapOf("original_name" to "additionalParameters_feetLength", "values" to listOf(String.format(Locale.ROOT, "%.1f", eu / 1.5 - 1.5))),
                    mapOf("original_name" to "additionalParameters_flatLength", "values" to listOf(String.format(Locale.ROOT, "%.1f", eu / 1.5 - 0.5))),
                )))
            },
            // One variant per colour of the product's model, each with its sizes' offers.
            "variants" to if (size != null) null else colours(product).map { p -> mapOf("label" to p["colour"], "offers" to sizes(p).keys.associateWith { productJson(p, it) }) },
            "link" to "/product/${product["id"].int()}", "add_to_cart" to (inStock > 0), "stock_shipment" to inStock,
            "categories" to listOf(mapOf("id" to categoryId, "name" to category(categoryId)?.get("name"), "main_category" to true)),
        )
    }

    /** The colours of [product]'s model: the data's products of the same model, or the product alone. */
    private fun colours(product: Map<String, Any?>) = product["model"]?.let { model -> products.filter { it["model"] == model } } ?: listOf(product)

    private fun Any?.int() = (this as Number).toInt()

    private companion object {
        val SORTS = listOf("default" to "Recommended", "price-asc" to "Lowest price", "price-desc" to "Highest price", "name" to "Name")
        val ACCOUNT_KEYS = setOf("id", "first_name", "last_name", "email", "phone_number")
        val ACCOUNT_PATHS = setOf("profile", "password-change", "addresses")
        val TRANSPORT_KEYS = setOf("first_name", "last_name", "street", "house_number", "apartment_number", "postcode", "city", "default")
        val ORDER_LIST_KEYS = setOf("id", "number", "sub_number", "created_at", "total", "item_quantity")
    }
}

/** Runs the server alone (data file as the first argument): prints its address and serves until the process is stopped. */
fun main(args: Array<String>) {
    println(ShopServer(File(args.firstOrNull() ?: "stubs/server/catalogue.json")).start().url)
    Thread.currentThread().join()
}
