/*
 * Lists three personalization tabs, each paired with its lowercase raw string.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

enum class PersonalizationTab(val raw: String) {
    Woman("woman"),
    Man("man"),
    Child("child"),
}
