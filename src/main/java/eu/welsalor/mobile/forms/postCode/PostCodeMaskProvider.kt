/*
 * Supplies the post code mask that PostCodeValidator reads on each validation.
 */
package eu.welsalor.mobile.forms.postCode

import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask

interface PostCodeMaskProvider {

    val mask: PostCodeMask
}
