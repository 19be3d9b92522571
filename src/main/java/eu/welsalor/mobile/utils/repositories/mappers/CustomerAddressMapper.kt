/*
 * Maps customer address entities from the API into account, customer and saved transport address
 * models, and turns domain models back into request bodies. The private parse helpers each read
 * required fields from one CustomerAddressEntity and throw ApiParseException when a field is null
 * or blank. The higher-level builders combine these helpers, so a single missing field fails the
 * whole object. The public entry points either catch that exception to fall back or skip an entry,
 * or let it propagate to the caller. The request builders that take a phone prefix from the
 * current market config depend on marketConfigStore holding a config.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.carts.CartTransportAddressRequest
import eu.welsalor.mobile.api.enp.model.carts.CompanyAccountAddressRequest
import eu.welsalor.mobile.api.enp.model.carts.PersonalAccountAddressRequest
import eu.welsalor.mobile.api.enp.model.common.CustomerAddressEntity
import eu.welsalor.mobile.api.enp.model.customers.PrivatePersonTransportAddressRequest
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.account.Account
import eu.welsalor.mobile.domain.model.account.AccountWithTransportAddresses
import eu.welsalor.mobile.domain.model.account.BasicCompanyData
import eu.welsalor.mobile.domain.model.account.Company
import eu.welsalor.mobile.domain.model.account.CompanyAccount
import eu.welsalor.mobile.domain.model.account.CompleteAccount
import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.account.PersonalAccount
import eu.welsalor.mobile.domain.model.account.PrivatePerson
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.HouseAddress
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.forms.transportAddress.TransportAddressForm
import eu.welsalor.mobile.utils.string.isNotNullOrBlank
import timber.log.Timber

class CustomerAddressMapper(
    private val phoneNumberMapper: PhoneNumberMapper,
    private val marketConfigStore: MarketConfigStore,
) {

    /**
     * A null id throws ApiParseException, the type that resolveAccount and parseAccountAddresses
     * catch to fall back or to drop an entry.
     */
    private fun parseAddressId(entity: CustomerAddressEntity): AddressId =
        AddressId(entity.id?.toInt() ?: throw ApiParseException("id == null"))

    /**
     * Both the company name and nip must be non-blank. Whitespace-only values count as missing.
     */
    private fun parseBasicCompanyData(entity: CustomerAddressEntity): BasicCompanyData {
        val companyName = entity.company?.takeIf { it.isNotBlank() } ?: throw ApiParseException("company is null or blank")
        val nip = entity.nip?.takeIf { it.isNotBlank() } ?: throw ApiParseException("nip is null or blank")

        return BasicCompanyData(
            name = companyName,
            taxNumber = nip,
        )
    }

    /**
     * Company data and the person behind it come from the same entity, so a company also needs
     * names, email and a complete house address.
     */
    private fun parseCompany(entity: CustomerAddressEntity): Company =
        Company(basicCompanyData = parseBasicCompanyData(entity), customer = parsePrivatePerson(entity))

    /**
     * Phone parsing is left to phoneNumberMapper, while email must be non-blank here.
     */
    private fun parseContact(entity: CustomerAddressEntity): Contact {
        return Contact(
            phoneNumber = phoneNumberMapper.toPhoneNumber(entity.phoneNumber),
            email = entity.email?.takeIf { it.isNotBlank() } ?: throw ApiParseException("email is null or blank"),
        )
    }

    /**
     * Street, city, post code and house number are required and checked in that order, so the
     * first missing one names the error. A blank apartment number becomes null instead of failing.
     */
    private fun parseHouseAddress(entity: CustomerAddressEntity): HouseAddress {
        val street = entity.street?.takeIf { it.isNotBlank() } ?: throw ApiParseException("street is null or blank")
        val city = entity.city?.takeIf { it.isNotBlank() }?.let { City(it) } ?: throw ApiParseException("city is null or blank")
        val postCode = entity.postCode?.takeIf { it.isNotBlank() }?.let { PostCode(it) } ?: throw ApiParseException("postcode is null or blank")
        val houseNumber = entity.houseNumber?.takeIf { it.isNotBlank() } ?: throw ApiParseException("house_number is null or blank")

        return HouseAddress(
            apartmentNumber = entity.apartmentNumber?.takeIf { it.isNotBlank() },
            houseNumber = houseNumber,
            street = street,
            postCode = postCode,
            city = city,
        )
    }

    private fun parsePostalAddress(entity: CustomerAddressEntity): PostalAddress {
        return PostalAddress(
            recipient = parseUserName(entity),
            houseAddress = parseHouseAddress(entity),
        )
    }

    private fun parsePrivatePerson(entity: CustomerAddressEntity): PrivatePerson {
        return PrivatePerson(
            contact = parseContact(entity),
            address = parsePostalAddress(entity),
        )
    }

    /**
     * Names are only checked for null, so an empty or blank first name still passes.
     */
    private fun parseUserName(entity: CustomerAddressEntity): UserName {
        return UserName(
            firstName = entity.firstName ?: throw ApiParseException("first_name is null"),
            lastName = entity.lastName ?: throw ApiParseException("last_name is null"),
        )
    }

    /**
     * This checks the same four fields that parseHouseAddress requires. It ignores names and
     * email, so a true result does not guarantee that parsing succeeds.
     */
    private fun CustomerAddressEntity.isPostalAddressComplete(): Boolean {
        val nonNullFields = listOf(street, city, postCode, houseNumber)
        return nonNullFields.all { !it.isNullOrBlank() }
    }

    private fun CustomerAddressEntity.hasCompanyData(): Boolean {
        return nip.isNotNullOrBlank() && company.isNotNullOrBlank()
    }

    /**
     * The market's phone prefix is used as the prefix on account request bodies.
     */
    private fun getMarketCode(): String {
        val marketConfig = marketConfigStore.requireConfig()
        return marketConfig.phonePrefix
    }

    // Falls back to a basic account when the entity does not form a complete account.
    private fun resolveAccount(entity: CustomerAddressEntity): Account {
        // Only ApiParseException is caught. If createAccount also fails for lack of id, names or
        // email, that exception escapes to the caller.
        return try {
            parseCompleteAccount(entity)
        } catch (e: ApiParseException) {
            entity.createAccount()
        }
    }

    private fun CustomerAddressEntity.createCompanyAccount(): CompanyAccount {
        return CompanyAccount(
            id = parseAddressId(this),
            customer = parseCompany(this),
        )
    }

    /**
     * This basic account needs only id, names and contact, so it can be built without a postal
     * address.
     */
    private fun CustomerAddressEntity.createAccount(): Account {
        return Account(
            id = parseAddressId(this),
            name = parseUserName(this),
            contact = parseContact(this),
        )
    }

    private fun CustomerAddressEntity.createPersonalAccount(): PersonalAccount {
        return PersonalAccount(
            id = parseAddressId(this),
            customer = parsePrivatePerson(this),
        )
    }

    /**
     * A null default flag is read as false.
     */
    private fun CustomerAddressEntity.parseTransportAddress(): SavedTransportAddress {
        return SavedTransportAddress(
            id = parseAddressId(this),
            isDefault = default ?: false,
            postalAddress = parsePostalAddress(this),
        )
    }

    /**
     * Only the first entity whose relationType is "account" is used, and any later ones are
     * ignored. A transport entry that fails to parse is logged and dropped, so three transport
     * entries with one missing its street give two addresses. Entities with any other relationType
     * are ignored.
     */
    fun parseAccountAddresses(customerAddressEntities: List<CustomerAddressEntity>): AccountWithTransportAddresses {
        val accountEntity =
            customerAddressEntities.firstOrNull { it.relationType == "account" }
                ?: throw ApiParseException("Missing account address.")

        val account = resolveAccount(accountEntity)

        val transportAddresses = customerAddressEntities
            .filter { it.relationType == "transport" }
            .mapNotNull { transportAddressEntity ->
                try {
                    transportAddressEntity.parseTransportAddress()
                } catch (e: ApiParseException) {
                    Timber.d(e)
                    null
                }
            }

        return AccountWithTransportAddresses(
            account = account,
            transportAddresses = transportAddresses,
        )
    }

    /**
     * The caller supplies the phone prefix here, while the account request builders take it from
     * market config.
     */
    fun toCartTransportRequest(
        postalAddress: Address.WithRecipent,
        phonePrefix: String,
        phoneNumber: PhoneNumber,
    ): CartTransportAddressRequest {
        return CartTransportAddressRequest(
            firstName = postalAddress.recipient.firstName,
            lastName = postalAddress.recipient.lastName,
            street = postalAddress.street,
            houseNumber = postalAddress.houseNumber,
            apartmentNumber = postalAddress.apartmentNumber,
            postCode = postalAddress.postCode.code,
            city = postalAddress.city.name,
            phonePrefix = phonePrefix,
            phoneNumber = phoneNumber.number,
        )
    }

    /**
     * A null phone number makes requireNotNull throw IllegalArgumentException before the request
     * is built.
     */
    fun toCompanyAccountRequest(
        company: Company,
    ): CompanyAccountAddressRequest {
        return CompanyAccountAddressRequest(
            firstName = company.recipient.firstName,
            lastName = company.recipient.lastName,
            phone = requireNotNull(company.contact.phoneNumber).number,
            phonePrefix = getMarketCode(),
            email = company.contact.email,
            street = company.address.street,
            houseNumber = company.address.houseNumber,
            apartmentNumber = company.address.apartmentNumber,
            postCode = company.address.postCode.code,
            city = company.address.city.name,
            nip = company.basicCompanyData.taxNumber,
            company = company.basicCompanyData.name,
        )
    }

    /**
     * An explicit type wins over field checks. A "company" entity lacking nip still goes to
     * createCompanyAccount and throws there. For other types: all four address fields plus nip and
     * company give a CompanyAccount, and the same without nip gives a PersonalAccount.
     */
    fun parseCompleteAccount(customerAddressEntity: CustomerAddressEntity): CompleteAccount = with(customerAddressEntity) {
        return when {
            type == "company" -> createCompanyAccount()

            type == "person" -> createPersonalAccount()

            isPostalAddressComplete() && hasCompanyData() -> createCompanyAccount()

            isPostalAddressComplete() -> createPersonalAccount()

            else -> throw ApiParseException("Invalid complete account: invalid postal address.")
        }
    }

    /**
     * The entity's type is ignored and only field presence decides. Company data is checked before
     * falling back to a private person.
     */
    fun parseCustomer(customerAddressEntity: CustomerAddressEntity): Customer = with(customerAddressEntity) {
        return when {
            isPostalAddressComplete() && hasCompanyData() -> parseCompany(this)

            isPostalAddressComplete() -> parsePrivatePerson(this)

            else -> throw ApiParseException("Invalid customer address.")
        }
    }

    /**
     * As with companies, a null phone number throws IllegalArgumentException and the prefix comes
     * from market config.
     */
    fun toPersonalAccountRequest(privatePerson: PrivatePerson): PersonalAccountAddressRequest {
        return PersonalAccountAddressRequest(
            firstName = privatePerson.recipient.firstName,
            lastName = privatePerson.recipient.lastName,
            phone = requireNotNull(privatePerson.contact.phoneNumber).number,
            phonePrefix = getMarketCode(),
            email = privatePerson.contact.email,
            street = privatePerson.address.street,
            houseNumber = privatePerson.address.houseNumber,
            apartmentNumber = privatePerson.address.apartmentNumber,
            postCode = privatePerson.address.postCode.code,
            city = privatePerson.address.city.name,
        )
    }

    /**
     * Names and all four house address fields are required, otherwise ApiParseException is thrown.
     */
    fun parseTransportPostalAddress(customerAddressEntity: CustomerAddressEntity): PostalAddress {
        return parsePostalAddress(entity = customerAddressEntity)
    }

    /**
     * A null apartment number is sent as an empty string, while the other request builders pass it
     * through unchanged.
     */
    fun toPrivatePersonTransportRequest(form: TransportAddressForm) = PrivatePersonTransportAddressRequest(
        firstName = form.address.recipient.firstName,
        lastName = form.address.recipient.lastName,
        street = form.address.street,
        houseNumber = form.address.houseNumber,
        apartmentNumber = form.address.apartmentNumber.orEmpty(),
        postCode = form.address.postCode.code,
        city = form.address.city.name,
        isDefault = form.isDefault,
    )
}
