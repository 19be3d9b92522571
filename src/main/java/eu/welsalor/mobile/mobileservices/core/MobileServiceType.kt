/*
 * Lists the two mobile service families, Google and Huawei.
 */
package eu.welsalor.mobile.mobileservices.core

enum class MobileServiceType {

    Google,

    Huawei
}
