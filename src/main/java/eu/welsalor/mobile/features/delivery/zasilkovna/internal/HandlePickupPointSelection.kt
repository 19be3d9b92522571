/*
 * Stores a chosen pickup point in the order process and then navigates: back to the summary when
 * editing from it, otherwise on to the customer data form carrying the point's address.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna.internal

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.usecase.order.SelectPickupPoint
import eu.welsalor.mobile.domain.usecase.order.UpdateTransportMethod
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToSummary
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerDataForm
import eu.welsalor.mobile.utils.result.flatMap
import eu.welsalor.mobile.utils.result.onSuccess

internal class HandlePickupPointSelection(
    private val openCustomerDataFormParamsMapper: PickupPointParamsMapper,
    private val setSelectedTransportMethod: UpdateTransportMethod,
    private val setZasilkovnaDeliveryPointInOrderProcess: SelectPickupPoint,
    private val openCustomerDataFormScreen: NavigateToCustomerDataForm,
    private val backToSummary: NavigateBackToSummary
) {

    /**
     * The updateSummaryFlow flag decides both which store steps run and where navigation goes
     * afterwards.
     */
    suspend operator fun invoke(
        pointData: PointData,
        transportMethod: ChoosableTransportMethod,
        updateSummaryFlow: Boolean
    ) {
        // In the summary flow the transport method is stored before the pickup point.
        val result = if (updateSummaryFlow) {
            setSelectedTransportMethod.updateTransportMethod(transportMethod)
                .flatMap {
                    setZasilkovnaDeliveryPointInOrderProcess.selectPickupPoint(pointData.pointId)
                }
        } else {
            setZasilkovnaDeliveryPointInOrderProcess.selectPickupPoint(pointData.pointId)
        }
        // If either step fails, nothing navigates and the failed result is dropped.
        result.onSuccess {
            if (updateSummaryFlow) {
                backToSummary.navigateBackToSummary()
            } else {
                // This branch runs only when updateSummaryFlow is false, so passing false matches
                // the caller's flag.
                openCustomerDataFormScreen.navigateToCustomerDataForm(openCustomerDataFormParamsMapper.map(pointData, transportMethod, false))
            }
        }
    }
}
