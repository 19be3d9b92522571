/*
 * Builds an order's components with OrderViewFactory, renders them with OrderViewCreator in a
 * themed context, and checks the order, types and titles of the root's children and which one is
 * the section divider. The transport checker's store and the tracking use case's navigator are
 * proxies that throw on any call. So the test fails if building or rendering these components
 * calls either.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.core.view.children
import eu.welsalor.mobile.R
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.usecase.marketconfig.TransportMethodChecker
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.usecase.OpenDeliveryTrackingUseCase
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.LabeledAttribute
import eu.welsalor.mobile.ui.view.common.LabeledAttributesView
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemView
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewCreator
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Order details: the sections of an order are laid out with their titles and dividers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderViewCreatorTest {

    /**
     * Proxy for interface T that throws "not used" from every method, equals, hashCode and
     * toString included.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ ->
            error("not used")
        } as T

    @Test
    fun rendersSectionsWithTitlesAndMarksTheSummaryDivider() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The builder gets a separator and one labelled attribute, labelled with the summary
        // section title and valued "12,99".
        val components = OrderViewFactory(TransportMethodChecker(unused<MarketConfigStore>()))
            .createBuilder()
            .addSeparator()
            .addLabeledAttributes(listOf(LabeledAttribute(TranslationStrings.summarySectionTitle, "12,99")))
            .components

        val rendered = OrderViewCreator(OpenDeliveryTrackingUseCase(unused<Navigator>()))
            .createOrderView(context, components)

        // The root is cast to ViewGroup so its direct children can be listed in order.
        val children = (rendered.rootView as android.view.ViewGroup).children.toList()
        // Gift card section: title and row; then a divider, the summary title and its attributes.
        assertEquals(5, children.size)
        assertEquals(context.getString(TranslationStrings.paymentSectionTitle), (children[0] as TextView).text.toString())
        assertTrue(children[1] is ListItemView)
        // The divider sits between the first section and the summary, and findSectionDivider
        // returns that same view.
        assertEquals(children[2], rendered.findSectionDivider())
        assertEquals(context.getString(TranslationStrings.summarySectionTitle), (children[3] as TextView).text.toString())
        assertTrue(children[4] is LabeledAttributesView)
        assertNotNull(rendered.findSectionDivider())
    }
}
