/*
 * Declares the in-app storage operations: saving, looking up and clearing campaign definitions
 * with their triggers; chosen variants; displays; global control group records per client uuid;
 * and the capping and time checks run against stored data. Lists come in and go out whole. For
 * example, filterCappingForLifetime returns the definitions it keeps, not a flag.
 */
package com.ixlera.sdk.injector.inapp.persistence;

import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.InAppGCGInfo;
import com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger.InAppTrigger;

import java.util.List;

public interface IInAppStorageManager {

    void clearDefinitionsFromUnavailableCampaigns(List<InAppDefinition> definitions);

    void clearExpiredDefinitionsAndVariantsAndGCGFromCache();

    void clearGCGForUuid(String clientUuid);

    void deleteDefinitionAndTriggers(String campaignHash);

    List<InAppDefinition> filterCappingForLifetime(List<InAppDefinition> inAppDefinitionList);

    String getChosenVariantIdForCampaign(String campaignHash);

    List<InAppDefinition> getDefinitionsByCampaignHash(List<String> campaignHashList);

    Boolean isCappingPassed(InAppDefinition inAppDefinition);

    Boolean isTimeConditionsPassed(InAppDefinition inAppDefinition);

    void saveInAppDefinitionAndTriggers(InAppDefinition inAppDefinition);

    void saveInAppDefinitionsAndTriggers(List<InAppDefinition> inAppDefinitions);

    void saveInAppDisplayed(String campaignHash);

    void saveInAppGCGGroupsInfo(List<InAppGCGInfo> inAppGCGInfos);

    void saveVariant(String campaignHash, String variantId);

    List<InAppGCGInfo> searchForGCG(List<String> controlGroupsList, String clientUuid);

    List<InAppTrigger> searchForTrigger(String eventTriggerAction);

    void updateClientIdInDisplayTable(String clientId);
}
