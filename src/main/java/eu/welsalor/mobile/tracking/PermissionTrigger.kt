/*
 * Permission-related triggers, each paired with the snake_case raw string reported for it.
 */
package eu.welsalor.mobile.tracking

enum class PermissionTrigger(val rawValue: String) {
    FirstPushPermissionRequest("first_push_permission_request"),
    FirebaseTokenChange("firebase_token_change"),
    AppSettings("app_settings"),
    SystemSettings("system_settings"),
    MarketChange("market_change"),
    ;
}
