/*
 * Generates the HTML page that opens the Packeta pickup-point widget on window load and reports
 * the result to native code through a JavaScript object named KotlinCallback.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna.internal

/**
 * The arguments are inserted verbatim into the markup and script. A picked point calls
 * onPickupPointSelected(id, name, street, city) and a null result calls onClose, so the hosting
 * WebView must expose both.
 */
internal fun buildWidgetHtml(countryCode: String, languageCode: String, apiKey: String) = """
<!DOCTYPE html>
<html lang="$languageCode">
<head>
    <meta http-equiv="Content-Type" content="text/html; charset=utf-8">
    <script src="https://widget.packeta.com/www/js/library.js"></script>
    <style type="text/css">
        .method-detail {transition: height 1s; height: 0; line-height: 40px; background: #eee; margin: 0.5em 0; padding: 0 0.5em; }
    </style>
</head>
<body>
    <script>
        var packetaApiKey = '$apiKey';
        
        window.onload = modalDialog;

        function showSelectedPickupPoint(point)
        {
            if (point != null){
              window.KotlinCallback.onPickupPointSelected(point.id, point.name, point.street, point.city);
            } else {
              window.KotlinCallback.onClose();
            }
        };

        function modalDialog()
        {
            Packeta.Widget.close()
            Packeta.Widget.pick(packetaApiKey, showSelectedPickupPoint, {country: '$countryCode', language: '$languageCode'})
        }
    </script>
</body> 
</html>
""".trimIndent()
