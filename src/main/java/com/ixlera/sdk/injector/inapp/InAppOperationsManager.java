/*
 * Coordinates in-app messages: it fetches campaign definitions from the web service, reconciles
 * them with the local cache, and picks a campaign to show when a tracked event matches one. A
 * definition check runs through checkAvailableInApps, checkInappDefinitions,
 * retrieveInappDefinitions, processDefinitionSegments and checkAbxAndSegments, and ends in
 * finishDefinitionCheck. Along the way it resolves A/B variants and segment membership, then marks
 * the manager ready. Events that arrive before readiness, or while the UI is hidden, go to
 * InAppEventBufferHelper and are replayed once inAppReady and uiVisible are both true. A matched
 * event passes through checkAbxAndSegmentsRemote, which filters definitions by display state,
 * time, capping and control groups in priority order, then renders content remotely or locally.
 * The shared flags inAppReady, checkRunning and uiVisible link these paths.
 */
package com.ixlera.sdk.injector.inapp;

import android.annotation.SuppressLint;

import com.ixlera.sdk.AppForegroundTask;
import com.ixlera.sdk.DebugLogger;
import com.ixlera.sdk.DisposableUtils;
import com.ixlera.sdk.LogUtils;
import com.ixlera.sdk.RateLimiter;
import com.ixlera.sdk.RetryPolicy;
import com.ixlera.sdk.UiStateListener;
import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.injector.inapp.cron.InAppCron;
import com.ixlera.sdk.injector.inapp.expressions.ExpressionLogicHelper;
import com.ixlera.sdk.injector.inapp.net.model.AbxAndSegmentDetails;
import com.ixlera.sdk.injector.inapp.net.model.CampaignDetails;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegment;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.ControlGroupsInfo;
import com.ixlera.sdk.injector.inapp.net.model.DefinitionSegments;
import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinja;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaBundle;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaContext;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaOrCheckSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.content.InAppContentType;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.CheckGlobalControlGroup;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.ControlGroupBundle;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.InAppGCGInfo;
import com.ixlera.sdk.injector.inapp.net.model.eventTrigger.EventTrigger;
import com.ixlera.sdk.injector.inapp.net.model.eventTrigger.Expression;
import com.ixlera.sdk.injector.inapp.net.model.options.Options;
import com.ixlera.sdk.injector.inapp.net.model.variant.Variant;
import com.ixlera.sdk.injector.inapp.net.model.variant.VariantType;
import com.ixlera.sdk.injector.inapp.net.service.IInAppWebService;
import com.ixlera.sdk.injector.inapp.net.service.InAppWebService;
import com.ixlera.sdk.injector.inapp.persistence.IInAppStorageManager;
import com.ixlera.sdk.injector.inapp.persistence.InAppStorageManager;
import com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger.InAppTrigger;
import com.ixlera.sdk.injector.inapp.ui.IInAppRenderingManager;
import com.ixlera.sdk.injector.inapp.ui.InAppRenderingManager;
import com.ixlera.sdk.injector.inapp.workmanager.IInAppEventBufferListener;
import com.ixlera.sdk.injector.inapp.workmanager.InAppEventBufferHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.HttpException;

/**
 * getInstance creates one instance lazily and reuses it. The constructor wires the UI-visibility
 * and event-buffer callbacks that drive replay of buffered events.
 */
public class InAppOperationsManager implements IInAppOperationsManager {

    /**
     * Assigned only by getInstance on its first call.
     */
    private static IInAppOperationsManager instance;
    private final IInAppWebService webService;
    private final IInAppStorageManager storageManager;
    private final IInAppRenderingManager renderingManager;
    /**
     * Limits the on-demand global control group request made during event matching, under the key
     * check_gcg. The response handlers report success or failure back to it.
     */
    private final RateLimiter rateLimiter;
    /**
     * Gates refetching of definitions. isTimeLimitPassed decides whether a non-forced check goes
     * to the network. prepareTimeLimit is called after each finished or failed fetch.
     */
    private final InAppCron cron;
    /**
     * Holds events that could not be matched yet. triggerCachedEvents replays them once the
     * manager is ready and the UI is visible.
     */
    private final InAppEventBufferHelper eventBufferHelper;
    /**
     * Each of these three holds the latest subscription of one request kind. The previous
     * subscription is disposed before a new request of the same kind starts.
     */
    private Disposable abxDisposable;
    private Disposable gcgDisposable;
    private Disposable definitionsDisposable;

    /**
     * Never null: it starts as OnInAppListener.NULL and registerInAppListener ignores null. Calls
     * such as onContextFromAppRequired can therefore be made without checks.
     */
    private OnInAppListener listener;
    /**
     * Becomes true when the first definition check ends, whether it succeeded or failed. Nothing
     * in this class sets it back to false.
     */
    private Boolean inAppReady;

    /**
     * True while a definition check is in progress. The comment in checkAvailableInApps lists the
     * places that clear it.
     */
    private Boolean checkRunning;
    /**
     * Updated by the rendering manager's UI callbacks and, at construction, by a blocking
     * foreground probe.
     */
    private boolean uiVisible;

    private InAppOperationsManager() {

        this.webService = InAppWebService.getInstance();
        this.storageManager = InAppStorageManager.getInstance();
        this.renderingManager = InAppRenderingManager.getInstance();
        // The same limiter instance serves every check_gcg request made by this manager.
        this.rateLimiter = new RateLimiter(new RetryPolicy(30, 120, null));

        this.listener = OnInAppListener.NULL;
        this.inAppReady = false;
        this.checkRunning = false;
        this.uiVisible = false;
        // Showing the UI starts a non-forced check. That check either refetches definitions or, if
        // the cron limit has not passed, replays buffered events at once.
        renderingManager.registerUiStateListener(new UiStateListener() {
            @Override
            public void onUiShown() {
                uiVisible = true;
                checkAvailableInApps(false);
            }

            @Override
            public void onUiHidden() {
                uiVisible = false;
            }
        });

        cron = new InAppCron();
        eventBufferHelper = new InAppEventBufferHelper();
        // Runs after the buffer helper finishes saving an event. If the manager is already ready
        // and visible, the buffer is replayed right away instead of waiting for another UI or
        // check callback.
        eventBufferHelper.setSavingEventCallback(new IInAppEventBufferListener() {
            @Override
            public void onEventAddedWorkFinished() {
                if (inAppReady && uiVisible) {
                    eventBufferHelper.triggerCachedEvents();
                }
            }
        });

        // Assigned after the UI listener is registered, using the result of isAppInForeground.
        // When the probe throws, the UI counts as hidden until onUiShown fires.
        uiVisible = isAppInForeground();
    }

    public static IInAppOperationsManager getInstance() {
        if (instance == null) {
            instance = new InAppOperationsManager();
        }
        return instance;
    }

    @Override
    public void checkAvailableInApps(Boolean forced) {
        // At most one check runs at a time, and a forced check replaces a running one.
        // checkRunning is cleared by finishDefinitionCheck, by the fetch error handler, or by the
        // cached branch of checkInappDefinitions.
        if (Ixlera.settings.sdk.isSDKEnabled()
                && (forced || !checkRunning)) {
            // A forced check starts even while another is running. retrieveInappDefinitions then
            // disposes the earlier definitions request before issuing a new one.
            checkRunning = true;
            checkInappDefinitions(forced);
        }
    }

    /**
     * Expired definitions, variants and global control group entries are cleared on both paths
     * before any decision. A forced check always refetches. A non-forced check refetches only when
     * the cron limit has passed; otherwise it treats the cached definitions as ready.
     */
    public void checkInappDefinitions(Boolean forcedCheck) {

        if (forcedCheck) {
            storageManager.clearExpiredDefinitionsAndVariantsAndGCGFromCache();
            retrieveInappDefinitions();
        } else {
            storageManager.clearExpiredDefinitionsAndVariantsAndGCGFromCache();
            if (cron.isTimeLimitPassed()) {
                retrieveInappDefinitions();
            } else {
                // Buffered events are replayed only while the UI is visible. Otherwise they stay
                // buffered until onUiShown or the next saved event triggers a replay.
                if (uiVisible) {
                    eventBufferHelper.triggerCachedEvents();
                }
                inAppReady = true;
                checkRunning = false;
            }
        }

    }

    /**
     * Entry point for each tracked event. The event is matched immediately when the manager is
     * ready and the UI visible, and is otherwise buffered for later replay. Exceptions raised
     * while matching or buffering are logged, not thrown to the tracking caller.
     */
    @Override
    public void checkMatchingCampaigns(Event event) {

        try {
            DebugLogger.log("CheckMatchingCampaigns: for event: " + event.getAction());
            if (inAppReady && uiVisible) {
                showMatchingCampaign(event);
            } else {
                eventBufferHelper.saveEventForInAppBuffer(event);
            }
        } catch (Exception e) {
            DebugLogger.error("Error CheckMatchingCampaigns: " + e.getMessage());
        }
    }

    @Override
    public Boolean isCampaignShown() {
        return renderingManager.isCampaignCurrentlyShown();
    }

    /**
     * Runs when the client identity changes. Cached global control group data for the current uuid
     * is cleared and the display table is updated to that uuid. A forced check then refetches
     * definitions regardless of the cron limit or a running check.
     */
    @Override
    public void onClientContextChanged() {
        storageManager.clearGCGForUuid(Client.getUuid());
        storageManager.updateClientIdInDisplayTable(Client.getUuid());
        checkAvailableInApps(true);
    }

    /**
     * A null argument is ignored, so the previous listener stays in place. The rendering manager
     * always receives the same listener this class uses.
     */
    @Override
    public void registerInAppListener(OnInAppListener listener) {
        if (listener != null) {
            this.listener = listener;
            renderingManager.setInAppListener(listener);
        }
    }

    /**
     * Resets both this manager and the rendering manager to the no-op listener rather than to
     * null.
     */
    @Override
    public void removeInAppListener() {
        this.listener = OnInAppListener.NULL;
        renderingManager.setInAppListener(OnInAppListener.NULL);
    }

    /**
     * The request runs on the io scheduler and its result is handled on the Android main thread.
     * Success continues in processDefinitionSegments, which decides when the check finishes.
     */
    public void retrieveInappDefinitions() {
        DisposableUtils.dispose(definitionsDisposable);
        definitionsDisposable = webService.getDefinitions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DefinitionSegments>() {
                    @Override
                    public void accept(DefinitionSegments definitionSegments) throws Exception {
                        processDefinitionSegments(definitionSegments);
                    }
                }, new Consumer<Throwable>() {
                    // A failed fetch still ends the check: the manager becomes ready with whatever
                    // is cached, checkRunning is cleared and the cron limit is prepared. Unlike
                    // finishDefinitionCheck, this path does not replay buffered events itself.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DebugLogger.error("Error while processing definitions: " + throwable.getMessage());
                        inAppReady = true;
                        checkRunning = false;
                        cron.prepareTimeLimit();
                    }
                });
    }

    @Override
    public void setCampaignIsShown(Boolean active) {
        renderingManager.setIsCampaignCurrentlyShown(active);
    }

    /**
     * Shows a given campaign and variant on request, without consulting triggers, expressions,
     * capping or control groups. The render call runs on the io scheduler, but blockingFirst holds
     * the calling thread until the first response or error. On failure only warnings are logged
     * and nothing is shown.
     */
    @Override
    public void showTestInApp(String campaignHash, String variantHash) {

        CampaignDetails campaignDetails = new CampaignDetails(campaignHash, variantHash, true);
        HashMap<String, Object> context = listener.onContextFromAppRequired(new InAppMessageData(campaignHash, variantHash, new HashMap<String, Object>(), true));
        // The app may return no context; an empty map is sent instead.
        if (context == null) {
            context = new HashMap<>();
        }
        RenderJinjaContext renderJinjaContext = new RenderJinjaContext(context);
        RenderJinjaOrCheckSegmentPayload payload = new RenderJinjaOrCheckSegmentPayload(renderJinjaContext, campaignDetails);
        try {
            RenderJinja renderJinja = webService.renderJinjaOrForceCheckSegment(true, payload).subscribeOn(Schedulers.io()).blockingFirst();
            renderingManager.showTestingInApp(renderJinja.getData().getVariant(), renderJinja.getData().getCampaignHash());
        } catch (Exception e) {
            LogUtils.logWarning(this, "Failed to render jinja or check force segment: " + e.getMessage());
            DebugLogger.error("Rendering Jinja or Force check segment failed due to connection error");
        }
    }

    /**
     * Looks up triggers by the event's action and loads the definitions of the triggered
     * campaigns. It keeps those whose trigger expressions match the event and passes them to
     * checkAbxAndSegmentsRemote. An action without triggers ends here with no further work.
     */
    public void showMatchingCampaign(Event checkPerson) {
        DebugLogger.log("Checking if event matches triggers. Event: " + checkPerson.getAction());
        List<InAppTrigger> inAppTriggerList = storageManager.searchForTrigger(checkPerson.getAction());
        if (inAppTriggerList.size() > 0) {
            List<String> campaignHashes = extractCampaignHashes(inAppTriggerList);
            List<InAppDefinition> matchingDefinitions = storageManager.getDefinitionsByCampaignHash(campaignHashes);
            DebugLogger.log("InApps matching trigger: " + matchingDefinitions.size());
            List<InAppDefinition> matchingDefinitionsAfterExpressionCheck = filterByEventExpressions(checkPerson, matchingDefinitions);
            DebugLogger.log("InApps matching trigger after expressions check: " + matchingDefinitionsAfterExpressionCheck.size());
            checkAbxAndSegmentsRemote(matchingDefinitionsAfterExpressionCheck, checkPerson);
        }
    }

    /**
     * Returns the first cached entry that marks the client as inside a global control group, or
     * null when no entry does.
     */
    private InAppGCGInfo findActiveGcgInfo(List<InAppGCGInfo> searchForGCG) {
        for (InAppGCGInfo gcgInfo : searchForGCG) {
            if (gcgInfo.isInGCG()) {
                return gcgInfo;
            }
        }
        return null;
    }

    /**
     * Sorts the given list in place and returns that same list, so the caller's list is reordered.
     * Lower priority values come first: with priorities 3 and 1, the definition with 1 is tried
     * first.
     */
    private List<InAppDefinition> sortByPriority(List<InAppDefinition> definitions) {
        Collections.sort(definitions, new Comparator<InAppDefinition>() {
            @Override
            public int compare(InAppDefinition o1, InAppDefinition o2) {
                return o1.getOptions().getPriority().compareTo(o2.getOptions().getPriority());
            }
        });
        return definitions;
    }

    /**
     * Evaluated per definition as the stream reaches it, not once for the whole list. A campaign
     * shown while the stream runs can therefore stop later definitions.
     */
    private boolean isCampaignNotShowing(InAppDefinition inAppDefinition) throws Throwable {
        return !renderingManager.isCampaignCurrentlyShown();
    }

    /**
     * Produces one hash per trigger, in the same order. Several triggers of one campaign give
     * repeated hashes.
     */
    private List<String> extractCampaignHashes(List<InAppTrigger> inAppTriggerList) {
        List<String> campaignHashes = new ArrayList<>();
        for (InAppTrigger inAppTrigger : inAppTriggerList) {
            campaignHashes.add(inAppTrigger.getCampaignHash());
        }
        return campaignHashes;
    }

    private Observable<CheckGlobalControlGroup> requestGlobalControlGroups(List<String> uuids) {
        return webService.checkGlobalControlGroup(uuids);
    }

    /**
     * Ends a definition check. Only while the manager is not yet ready does it replay buffered
     * events (if the UI is visible) and set inAppReady. Every call clears checkRunning and
     * prepares the cron limit, so the next non-forced check waits for the time limit.
     */
    private void finishDefinitionCheck() {
        if (!inAppReady) {
            if (uiVisible) {
                eventBufferHelper.triggerCachedEvents();
            }
            inAppReady = true;
        }
        checkRunning = false;
        cron.prepareTimeLimit();
    }

    /**
     * A definition passes when any one of its event triggers has all of its expressions satisfied:
     * expressions within a trigger are combined with AND, triggers with OR. A trigger without
     * expressions passes, because isFullfilled starts true. Example: trigger A needs x and y,
     * trigger B needs z. An event that fails y but meets z is kept through B.
     */
    private List<InAppDefinition> filterByEventExpressions(Event event, List<InAppDefinition> inAppDefinitionList) {
        List<InAppDefinition> results = new ArrayList<>();

        for (InAppDefinition inAppDefinition : inAppDefinitionList) {
            for (EventTrigger eventTrigger : inAppDefinition.getConditions().getEventTriggers()) {
                boolean isFullfilled = true;
                for (Expression expression : eventTrigger.getExpressions()) {
                    String attributeName = expression.getAttribute().getParam();
                    String logic = expression.getConstraint().getLogic();
                    String constraintType = expression.getConstraint().getType();
                    DebugLogger.log("Expression attribute name: " + attributeName + " logic: " + logic + " type" + constraintType);
                    isFullfilled = ExpressionLogicHelper.isConditionFullfiled(event, attributeName, logic, constraintType, expression.getConstraint().getValue());
                    DebugLogger.log("Expression fullfilled: " + isFullfilled);
                    // The first failing expression rejects the whole trigger; the rest of its
                    // expressions are not evaluated.
                    if (!isFullfilled) {
                        break;
                    }
                }
                if (isFullfilled) {
                    results.add(inAppDefinition);
                    // Stops after the first satisfied trigger, so a definition is added at most
                    // once.
                    break;
                }
            }
        }
        return results;
    }

    /**
     * Applies the backend answer to the fetched definitions. Entries whose isSegment is false are
     * skipped, and so is any variantId they carry. A matched definition gets the segment flag and,
     * when a variantId is given, its variants are narrowed to that id and the choice is stored.
     * All modified definitions are saved with their triggers in one call.
     */
    private void applyAbxAndSegmentResult(CheckAbxAndSegment checkAbxAndSegment, List<InAppDefinition> definitionList) {
        List<AbxAndSegmentDetails> campaigns = checkAbxAndSegment.getData().getCampaigns();
        List<InAppDefinition> modifiedInAppDefinitions = new ArrayList<>();

        for (AbxAndSegmentDetails abxAndSegmentDetails : campaigns) {
            if (!abxAndSegmentDetails.getIsSegment()) {
                continue;
            }
            InAppDefinition definition = findDefinitionByHash(abxAndSegmentDetails.getCampaignHash(), definitionList);
            if (definition == null) {
                continue;
            }
            if (abxAndSegmentDetails.getIsSegment() != null) {
                definition.getAudience().setIsSegment(abxAndSegmentDetails.getIsSegment());
            }
            if (abxAndSegmentDetails.getVariantId() != null) {
                // If the returned id matches none of the definition's variants, the definition is
                // left with an empty variant list.
                List<Variant> variants = filterVariantsById(definition.getContents().getVariants(), abxAndSegmentDetails.getVariantId());
                storageManager.saveVariant(definition.getCampaignHash(), abxAndSegmentDetails.getVariantId());
                definition.getContents().setVariants(variants);
            }
            modifiedInAppDefinitions.add(definition);
        }
        storageManager.saveInAppDefinitionsAndTriggers(modifiedInAppDefinitions);
    }

    /**
     * Draws one variant by percent and stores the choice for the campaign, so later fetches reuse
     * it through getChosenVariantIdForCampaign. Collections.singletonList returns an immutable
     * one-element list.
     */
    private List<Variant> pickSingleVariantList(InAppDefinition definition) {
        Variant chosenVariant = pickVariantByPercent(definition.getContents().getVariants());
        storageManager.saveVariant(definition.getCampaignHash(), chosenVariant.getId());
        return Collections.singletonList(chosenVariant);
    }

    /**
     * Processes the event's candidates one at a time in priority order; concatMap waits for each
     * definition's inner work before starting the next. Each definition goes through display, time
     * and capping filters, then control group resolution, then remote rendering or direct display.
     * takeWhile cancels the remaining work once a bundle is marked searchFinished. The
     * subscription is not stored, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    private void checkAbxAndSegmentsRemote(final List<InAppDefinition> inAppDefinitionList, final Event event) {

        // An empty list would not emit anything anyway; returning early also avoids sorting and
        // building the pipeline.
        if (inAppDefinitionList.isEmpty()) {
            return;
        }
        final InAppOperationsManager inAppOperationsManager = this;
        Observable.fromIterable(sortByPriority(inAppDefinitionList))
                .filter(definition -> inAppOperationsManager.isCampaignNotShowing(definition))
                .filter(storageManager::isTimeConditionsPassed)
                .filter(definition -> inAppOperationsManager.checkCapping(definition))
                .concatMap(new Function<InAppDefinition, ObservableSource<ControlGroupBundle>>() {
                    @Override
                    public ObservableSource<ControlGroupBundle> apply(final InAppDefinition definition) throws Throwable {
                        final ControlGroupBundle controlGroupBundle = new ControlGroupBundle();
                        controlGroupBundle.setInAppDefinition(definition);
                        // Only the first variant's type is examined. If it is a control-group
                        // variant, the local control group counts as active.
                        if (definition.getContents().getVariants().get(0).getType().equals((VariantType.CONTROL_GROUP.name()))) {
                            controlGroupBundle.setLocalControlGroupActive(true);
                        }
                        // Global control groups are looked up in the local cache first. The
                        // network is asked only when nothing is stored for this client uuid, and
                        // only if the rate limiter allows check_gcg.
                        if (!definition.getOptions().getUsesGlobalControlGroups().isEmpty()) {
                            DebugLogger.log("GCG checking from db");
                            String uuid = Client.getUuid();
                            List<InAppGCGInfo> searchForGCG = storageManager.searchForGCG(
                                    definition.getOptions().getUsesGlobalControlGroups(), uuid);
                            // Any stored entry counts as a cached answer, including entries that
                            // say the client is outside every group. In that case processing
                            // continues with no group active.
                            if (!searchForGCG.isEmpty()) {
                                InAppGCGInfo gcgInfo = findActiveGcgInfo(searchForGCG);
                                if (gcgInfo != null) {
                                    controlGroupBundle.setGlobalControlGroupActive(true);
                                    controlGroupBundle.setActiveGlobalControlGroupUuid(gcgInfo.getControlGroupUuid());
                                }
                                DebugLogger.log("gcg active is: " + controlGroupBundle.isGlobalControlGroupActive() + " uuid: " + controlGroupBundle.getActiveGlobalControlGroupUuid());
                                return Observable.just(controlGroupBundle);
                            } else {
                                DebugLogger.log("no gcg in storage found next step");
                                boolean canExecuteRequest = (rateLimiter.canExecute("check_gcg"));
                                DebugLogger.log("request can be executed: " + canExecuteRequest);
                                if (canExecuteRequest) {
                                    DebugLogger.log("Can call to backend");
                                    return requestGlobalControlGroups(definition.getOptions().getUsesGlobalControlGroups())
                                            .onErrorResumeNext(error -> onControlGroupCheckError(definition, error))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .map(new Function<CheckGlobalControlGroup, ControlGroupBundle>() {
                                                @Override
                                                public ControlGroupBundle apply(CheckGlobalControlGroup checkGlobalControlGroups) throws Exception {
                                                    // For a known client, the first group flagged true
                                                    // in the map's iteration order becomes the active
                                                    // global group. Example: {g1=false, g2=true} makes
                                                    // g2 active. All entries are then cached. An unknown
                                                    // client or missing data counts as a limiter failure
                                                    // and drops the definition.
                                                    if (checkGlobalControlGroups.getData() != null && checkGlobalControlGroups.getData().getClientKnown()) {
                                                        for (Map.Entry<String, Boolean> entry : checkGlobalControlGroups.getData().getControlGroupsHashmap().entrySet()) {
                                                            if (entry.getValue()) {
                                                                controlGroupBundle.setGlobalControlGroupActive(true);
                                                                controlGroupBundle.setActiveGlobalControlGroupUuid(entry.getKey());
                                                                break;
                                                            }
                                                        }
                                                        saveGlobalControlGroups(checkGlobalControlGroups);
                                                        rateLimiter.onSuccess("check_gcg");
                                                    } else {
                                                        rateLimiter.onFailure("check_gcg");
                                                        controlGroupBundle.setCanContinueProcessing(false);
                                                    }
                                                    return controlGroupBundle;
                                                }
                                            });
                                }
                                // Reached only when the rate limiter refused the request. The
                                // definition is dropped without a network call.
                                DebugLogger.log("Cannot continue processing");
                                controlGroupBundle.setCanContinueProcessing(false);
                            }
                        }
                        // Reached by definitions that use no global control groups, which
                        // continue, and by refused requests, which are dropped by the following
                        // filter.
                        return Observable.just(controlGroupBundle);
                    }

                    // Only HTTP errors with status 500 or above are reported to the rate limiter.
                    // Other HTTP errors and network exceptions are just logged and tracked as a
                    // render failure against the first variant.
                    private ObservableSource<CheckGlobalControlGroup> onControlGroupCheckError(InAppDefinition definition, Throwable error) throws Throwable {
                        if (error instanceof HttpException && ((HttpException) error).code() >= 500) {
                            rateLimiter.onFailure("check_gcg");
                        }
                        DebugLogger.log("error resume next");
                        LogUtils.logWarning(this, "Failed to check control groups: " + error.getClass().getSimpleName());
                        trackRenderFail(definition.getCampaignHash(), definition.getContents().getVariants().get(0).getId(), "Error while fetching control groups: " + error.getMessage());
                        return Observable.empty();
                    }
                })
                .filter(ControlGroupBundle::canContinueProcessing)
                .concatMap(new Function<ControlGroupBundle, ObservableSource<RenderJinjaBundle>>() {
                    // Like the control group error handler, it records a render failure and
                    // returns an empty source. The failing dynamic definition is skipped and the
                    // next one is tried.
                    private ObservableSource<RenderJinja> onRenderJinjaError(InAppDefinition definition, Throwable error) throws Throwable {
                        LogUtils.logWarning(this, "Failed to render jinja: " + error.getClass().getSimpleName());
                        trackRenderFail(definition.getCampaignHash(), definition.getContents().getVariants().get(0).getId(), error.getMessage());
                        return Observable.empty();
                    }

                    @Override
                    public ObservableSource<RenderJinjaBundle> apply(ControlGroupBundle controlGroupBundle) throws Exception {
                        final InAppDefinition definition = controlGroupBundle.getInAppDefinition();
                        final ControlGroupsInfo controlGroupsInfo = new ControlGroupsInfo(
                                controlGroupBundle.isGlobalControlGroupActive(),
                                controlGroupBundle.isLocalControlGroupActive(),
                                controlGroupBundle.getActiveGlobalControlGroupUuid()
                        );

                        // This branch returns before the control group check below. For
                        // force-segment campaigns, control group tracking happens in the flatMap
                        // only after the backend responds.
                        if (definition.getAudience().getForceSegment()) {
                            final Variant variant = definition.getContents().getVariants().get(0);
                            Boolean shouldCallRenderOnBackend = true;
                            if (controlGroupBundle.isAnyControlGroupActive()) {
                                shouldCallRenderOnBackend = false;
                            }
                            InAppMessageData inAppMessageData = new InAppMessageData(definition.getCampaignHash(), variant.getId(), definition.getOptions().getAdditionalParameters(), false);
                            // The app supplies context for the backend render;
                            // renderOrForceCheckSegment replaces a null result with an empty map.
                            HashMap<String, Object> context = listener.onContextFromAppRequired(inAppMessageData);
                            // Copied into a final local so the anonymous mapper below can read it.
                            final Boolean shouldRender = shouldCallRenderOnBackend;
                            return renderOrForceCheckSegment(definition, context, event, shouldCallRenderOnBackend)
                                    .onErrorResumeNext(error -> onForceCheckSegmentError(definition, error))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .map(new Function<RenderJinja, RenderJinjaBundle>() {
                                        @Override
                                        public RenderJinjaBundle apply(RenderJinja renderJinja) throws Exception {
                                            RenderJinjaBundle renderJinjaBundle = new RenderJinjaBundle(renderJinja, shouldRender, definition, controlGroupsInfo);
                                            renderJinjaBundle.setForceCheckSegment(true);
                                            return renderJinjaBundle;
                                        }
                                    });
                        }
                        final Variant variant = definition.getContents().getVariants().get(0);
                        // Control group membership ends the search for this event: the campaign is
                        // recorded and tracked, but nothing is rendered.
                        if (controlGroupBundle.isAnyControlGroupActive()) {
                            trackControlGroup(definition.getCampaignHash(), variant.getId(), controlGroupsInfo);
                            RenderJinjaBundle renderJinjaBundle = new RenderJinjaBundle();
                            renderJinjaBundle.setSearchFinished(true);

                            return Observable.just(renderJinjaBundle);
                        }
                        if (variant.getIsDynamic()) {
                            final InAppMessageData inAppMessageData = new InAppMessageData(definition.getCampaignHash(), variant.getId(),
                                    definition.getOptions().getAdditionalParameters(), false);
                            final HashMap<String, Object> context = listener.onContextFromAppRequired(inAppMessageData);

                            return renderOrForceCheckSegment(definition, context, event, true)
                                    .onErrorResumeNext(error -> onRenderJinjaError(definition, error))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .map(new Function<RenderJinja, RenderJinjaBundle>() {
                                        @Override
                                        public RenderJinjaBundle apply(RenderJinja renderJinja) throws Exception {
                                            RenderJinjaBundle renderJinjaBundle = new RenderJinjaBundle(renderJinja, true, definition, controlGroupsInfo);
                                            renderJinjaBundle.setDynamic(true);
                                            return renderJinjaBundle;
                                        }
                                    });
                        } else {
                            // Static content needs no backend call: it is shown at once and the
                            // search ends with this definition.
                            Variant chosenVariant = definition.getContents().getVariants().get(0);
                            showVariant(chosenVariant, definition.getCampaignHash(), definition.getOptions());
                            RenderJinjaBundle renderJinjaBundle = new RenderJinjaBundle();
                            renderJinjaBundle.setSearchFinished(true);

                            return Observable.just(renderJinjaBundle).subscribeOn(Schedulers.io());
                        }
                    }

                    // A failed force-segment request drops only this definition. A render failure
                    // is tracked with the first variant's id and the stream continues.
                    private ObservableSource<RenderJinja> onForceCheckSegmentError(InAppDefinition definition, Throwable error) throws Throwable {
                        LogUtils.logWarning(this, "Failed to force check segment: " + error.getClass().getSimpleName());
                        trackRenderFail(definition.getCampaignHash(), definition.getContents().getVariants().get(0).getId(), error.getMessage());
                        return Observable.empty();
                    }
                })
                .flatMap(new Function<RenderJinjaBundle, ObservableSource<RenderJinjaBundle>>() {
                    @Override
                    public ObservableSource<RenderJinjaBundle> apply(RenderJinjaBundle renderJinjaBundle) throws Exception {

                        final RenderJinja renderJinjaObject = renderJinjaBundle.getRenderJinja();
                        if (renderJinjaBundle.getForceCheckSegment()) {
                            if (renderJinjaObject != null && renderJinjaObject.getData() != null) {
                                if (renderJinjaBundle.getShouldRender()) {
                                    showVariant(renderJinjaObject.getData().getVariant(), renderJinjaObject.getData().getCampaignHash(), renderJinjaBundle.getInAppDefinition().getOptions());
                                    renderJinjaBundle.setSearchFinished(true);
                                } else {
                                    trackControlGroup(renderJinjaObject.getData().getCampaignHash(), renderJinjaObject.getData().getVariant().getId(), renderJinjaBundle.getControlGroupsInfo());
                                    renderJinjaBundle.setSearchFinished(true);
                                }
                            }
                        }
                        if (renderJinjaBundle.getDynamic()) {
                            if (renderJinjaObject != null && renderJinjaObject.getData() != null) {
                                showVariant(renderJinjaObject.getData().getVariant(), renderJinjaObject.getData().getCampaignHash(), renderJinjaBundle.getInAppDefinition().getOptions());
                                renderJinjaBundle.setSearchFinished(true);
                            }
                        }
                        return Observable.just(renderJinjaBundle);
                    }
                })
                .takeWhile(renderJinjaBundle -> isSearchNotFinished(renderJinjaBundle))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<RenderJinjaBundle>() {
                    // Nothing is done per item: showing and tracking already happened upstream.
                    @Override
                    public void accept(RenderJinjaBundle renderJinjaBundle) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    // Any exception left in the stream ends the search for this event and is only
                    // logged.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.logWarning(this, "Error while searching for inapp: " + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    // Picks a variant by a random number against cumulative percent ranges
    private Variant pickVariantByPercent(List<Variant> variants) {
        Random random = new Random();
        // The draw is in 1..100 and each variant owns the range above the previous cumulative
        // total. With percents 20, 30, 50 the ranges are 1-20, 21-50, 51-100. A draw of 35 misses
        // the first (offset becomes 20) and lands in the second, since 20 < 35 <= 50.
        int randomInt = random.nextInt(100) + 1;
        int offset = 0;
        Variant chosenVariant = null;
        for (Variant variant : variants) {
            int range = variant.getPercent() + offset;
            if (offset < randomInt && randomInt <= range) {
                chosenVariant = variant;
                break;
            } else {
                offset = range;
            }
        }
        assert chosenVariant != null;
        return chosenVariant;
    }

    /**
     * Used by takeWhile to stop the search at the first finished bundle.
     */
    private static boolean isSearchNotFinished(RenderJinjaBundle renderJinjaBundle) throws Throwable {
        return !renderJinjaBundle.isSearchFinished();
    }

    /**
     * Builds the backend payload from the definition's first variant id, the render flag, the app
     * context and the triggering event. The event goes into the context here, unlike
     * showTestInApp. The returned Observable is unscheduled; callers choose its threads.
     */
    private Observable<RenderJinja> renderOrForceCheckSegment(InAppDefinition definition, HashMap<String, Object> context, Event event, Boolean shouldCallRenderOnBackend) {
        CampaignDetails campaignDetails = new CampaignDetails(definition.getCampaignHash(),
                definition.getContents().getVariants().get(0).getId(),
                shouldCallRenderOnBackend);
        if (context == null) {
            context = new HashMap<>();
        }
        RenderJinjaContext renderJinjaContext = new RenderJinjaContext(context, event);
        RenderJinjaOrCheckSegmentPayload payload = new RenderJinjaOrCheckSegmentPayload(renderJinjaContext, campaignDetails);
        return webService.renderJinjaOrForceCheckSegment(null, payload);
    }

    /**
     * All event-driven displays in this class go through here with the same final flag. Test
     * displays use showTestingInApp instead.
     */
    private void showVariant(Variant chosenVariant, String campaignHash, Options options) {
        renderingManager.show(chosenVariant, campaignHash, options, false);
    }

    /**
     * The campaign is saved as displayed even though nothing is rendered. One event is then sent:
     * global membership takes precedence when both groups are active, and nothing is sent when
     * neither is.
     */
    private void trackControlGroup(String id, String variantId, ControlGroupsInfo controlGroupsInfo) {
        storageManager.saveInAppDisplayed(id);
        if (controlGroupsInfo.isGCGActive()) {
            Tracker.send(new CustomEvent("inApp.controlGroup", "Profile was assigned to global control group", new TrackerParams.Builder()
                    .add("uuid", Client.getUuid())
                    .add("id", id)
                    .add("variantId", variantId)
                    .add("type", "global")
                    .add("globalControlGroupId", controlGroupsInfo.getGcgUuid())
                    .build()));
        } else if (controlGroupsInfo.isLocalControlGroupActive()) {
            Tracker.send(new CustomEvent("inApp.controlGroup", "Profile was assigned to control group in-app communication", new TrackerParams.Builder()
                    .add("uuid", Client.getUuid())
                    .add("id", id)
                    .add("variantId", variantId)
                    .add("type", "campaign")
                    .build()));
        }
    }

    /**
     * The error text always carries the "Connection Issue: " prefix, whatever the failure was.
     */
    private void trackRenderFail(String id, String variantId, String message) {
        Tracker.send(new CustomEvent("inApp.renderFail", "In-app message render failed", new TrackerParams.Builder()
                .add("uuid", Client.getUuid())
                .add("error", "Connection Issue: "+message)
                .add("id", id)
                .add("variantId", variantId)
                .build()));
    }

    /**
     * Reconciles a fetched definition list with the cache. Cached campaigns missing from the
     * response are dropped first, then lifetime-capped definitions are filtered out. Each
     * remaining definition is handled by content type. Segment-based definitions without
     * forceSegment are held back for the backend segment check instead of being saved now.
     */
    private void processDefinitionSegments(DefinitionSegments definitionSegments) {

        storageManager.clearDefinitionsFromUnavailableCampaigns(definitionSegments.getData());
        List<InAppDefinition> inAppDefinitionList = storageManager.filterCappingForLifetime(definitionSegments.getData());
        DebugLogger.log("Definitions after filtering for capping lifetime: " + inAppDefinitionList.size());
        List<String> segmentCampaignHashes = new ArrayList<>();
        List<String> variantCampaignHashes = new ArrayList<>();

        for (InAppDefinition inAppDefinition : inAppDefinitionList) {
            final String definitionType = inAppDefinition.getContents().getType();
            final String campaignHash = inAppDefinition.getCampaignHash();
            final Boolean isSegment = inAppDefinition.getAudience().getIsSegment();
            final Boolean forceSegment = inAppDefinition.getAudience().getForceSegment();

            // ABx reuses a stored variant choice when it still exists in the response. A missing
            // or stale choice is sent to the backend for a decision. A definition without a usable
            // choice is not saved here; only applyAbxAndSegmentResult can save it.
            if (definitionType.equals(InAppContentType.ABx.name())) {
                String chosenVariantIdForCampaign = storageManager.getChosenVariantIdForCampaign(campaignHash);
                if (chosenVariantIdForCampaign != null) {
                    List<Variant> chosenFromDbSelectedVariants = filterVariantsById(inAppDefinition.getContents().getVariants(), chosenVariantIdForCampaign);
                    if (chosenFromDbSelectedVariants.size() == 0) {
                        variantCampaignHashes.add(campaignHash);
                    }
                    if (chosenFromDbSelectedVariants.size() == 1) {
                        inAppDefinition.getContents().setVariants(chosenFromDbSelectedVariants);
                        // The stored choice is saved now unless the definition waits for the
                        // segment check.
                        if (!isSegment || forceSegment) {
                            storageManager.saveInAppDefinitionAndTriggers(inAppDefinition);
                        }
                    }
                } else {
                    variantCampaignHashes.add(campaignHash);
                }
                if (isSegment && !forceSegment) {
                    segmentCampaignHashes.add(campaignHash);
                }
            }
            // Unlike ABx, AB never asks the backend for a variant. A missing or stale choice is
            // replaced by a local percent draw, which pickSingleVariantList stores.
            if (definitionType.equals(InAppContentType.AB.name())) {
                DebugLogger.log("InApp section AB started");
                String chosenVariantIdForCampaign = storageManager.getChosenVariantIdForCampaign(campaignHash);
                if (chosenVariantIdForCampaign != null) {
                    List<Variant> chosenFromDbSelectedVariants = filterVariantsById(inAppDefinition.getContents().getVariants(), chosenVariantIdForCampaign);
                    if (chosenFromDbSelectedVariants.size() == 0) { // not found in api response
                        List<Variant> chosenVariants = pickSingleVariantList(inAppDefinition);
                        inAppDefinition.getContents().setVariants(chosenVariants);
                    }
                    if (chosenFromDbSelectedVariants.size() == 1) { // found in api response
                        inAppDefinition.getContents().setVariants(chosenFromDbSelectedVariants);
                    }
                } else {
                    List<Variant> chosenVariants = pickSingleVariantList(inAppDefinition);
                    inAppDefinition.getContents().setVariants(chosenVariants);
                }
                if (isSegment && !forceSegment) {
                    segmentCampaignHashes.add(campaignHash);
                } else {
                    storageManager.saveInAppDefinitionAndTriggers(inAppDefinition);
                }
            }
            // ONE definitions need no variant decision; only segment membership can delay saving
            // them.
            if (definitionType.equals(InAppContentType.ONE.name())) {
                DebugLogger.log("InApp section ONE started : " + campaignHash);
                if (isSegment && !forceSegment) {
                    segmentCampaignHashes.add(campaignHash);
                } else {
                    DebugLogger.log("Saving campaign to cache: " + inAppDefinition.getCampaignHash());
                    storageManager.saveInAppDefinitionAndTriggers(inAppDefinition);
                }
            }
        }
        // The check ends here only when nothing needs the backend. checkAbxAndSegments then does
        // nothing, because it acts only on non-empty lists. finishDefinitionCheck therefore runs
        // once on either path.
        if (variantCampaignHashes.isEmpty() && segmentCampaignHashes.isEmpty()) {
            finishDefinitionCheck();
        }
        checkAbxAndSegments(inAppDefinitionList, variantCampaignHashes, segmentCampaignHashes);
        // An optional prefetch of global control groups, independent of when the definition check
        // finishes.
        if (Ixlera.settings.inAppMessaging.checkGlobalControlGroupsOnDefinitionsFetch) {
            fetchGlobalControlGroups(inAppDefinitionList);
        }
    }

    /**
     * Asks the backend which held-back campaigns the client's segments include and which variant
     * ABx campaigns should use. On success, campaigns outside their segment are deleted and the
     * result is applied and saved. On error, every held-back segment campaign is deleted. Both
     * paths end the definition check.
     */
    private void checkAbxAndSegments(final List<InAppDefinition> definitionList,
                                     List<String> variantCampaignHashes,
                                     final List<String> segmentCampaignHashes) {
        if (!variantCampaignHashes.isEmpty() || !segmentCampaignHashes.isEmpty()) {
            CheckAbxAndSegmentPayload payload = new CheckAbxAndSegmentPayload(segmentCampaignHashes, variantCampaignHashes);
            DisposableUtils.dispose(abxDisposable);
            abxDisposable = webService.checkAbxAndSegments(payload)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<CheckAbxAndSegment, CheckAbxAndSegment>() {
                        @Override
                        public CheckAbxAndSegment apply(CheckAbxAndSegment checkAbxAndSegment) throws Exception {
                            return checkAbxAndSegment;
                        }
                    })
                    .subscribe(new Consumer<CheckAbxAndSegment>() {
                        @Override
                        public void accept(CheckAbxAndSegment checkAbxAndSegment) throws Exception {
                            deleteCampaignsOutsideSegment(checkAbxAndSegment, segmentCampaignHashes);
                            applyAbxAndSegmentResult(checkAbxAndSegment, definitionList);
                            finishDefinitionCheck();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            DebugLogger.error(throwable.getMessage());
                            // A null response counts as no campaign in segment, so every campaign
                            // waiting for the segment check is deleted.
                            deleteCampaignsOutsideSegment((CheckAbxAndSegment) null, segmentCampaignHashes);
                            finishDefinitionCheck();
                        }
                    });
        }
    }

    /**
     * Collects the global control group ids used by all definitions, keeping repeats, and asks for
     * their status in one request. The request is sent even when no definition uses a group, and
     * it bypasses the rate limiter. Only a known client's result is cached, and errors are
     * ignored.
     */
    private void fetchGlobalControlGroups(List<InAppDefinition> definitionList) {
        List<String> globalControlGroups = new ArrayList<>();
        for (InAppDefinition definition : definitionList) {
            if (!(definition.getOptions().getUsesGlobalControlGroups().isEmpty())) {
                globalControlGroups.addAll(definition.getOptions().getUsesGlobalControlGroups());
            }
        }
        DisposableUtils.dispose(gcgDisposable);
        gcgDisposable = webService.checkGlobalControlGroup(globalControlGroups)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckGlobalControlGroup>() {
                    @Override
                    public void accept(CheckGlobalControlGroup checkGlobalControlGroup) throws Throwable {
                        if (checkGlobalControlGroup.getData().getClientKnown()) {
                            saveGlobalControlGroups(checkGlobalControlGroup);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    /**
     * Stores one record per group for the current uuid, including groups the client is not in.
     * Later cache lookups during event matching then find entries and skip the network request.
     */
    private void saveGlobalControlGroups(CheckGlobalControlGroup checkGlobalControlGroup) {
        List<InAppGCGInfo> inAppGCGInfoList = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : checkGlobalControlGroup.getData().getControlGroupsHashmap().entrySet()) {
            inAppGCGInfoList.add(new InAppGCGInfo(
                            Client.getUuid(),
                            entry.getKey(),
                            entry.getValue())
            );
        }
        storageManager.saveInAppGCGGroupsInfo(inAppGCGInfoList);
    }

    /**
     * Deletes each held-back segment campaign that the response does not list with isSegment true.
     * A null response or null data deletes all of them. Example: held [c1, c2] with c1 marked in
     * segment and c2 not, so only c2 is deleted.
     */
    private void deleteCampaignsOutsideSegment(CheckAbxAndSegment checkAbxAndSegment, List<String> segmentCampaignHashes) {
        List<AbxAndSegmentDetails> campaigns = new ArrayList<>();

        if (checkAbxAndSegment != null && checkAbxAndSegment.getData() != null) {
            campaigns = checkAbxAndSegment.getData().getCampaigns();
        }
        List<String> inSegments = new ArrayList<>();
        for (AbxAndSegmentDetails abxAndSegmentDetails : campaigns) {
            if (abxAndSegmentDetails.getIsSegment()) {
                inSegments.add(abxAndSegmentDetails.getCampaignHash());
            }
        }
        for (String campaignHash : segmentCampaignHashes) {
            if (!inSegments.contains(campaignHash)) {
                DebugLogger.log("Delete campaign because user is not in a segment: " + campaignHash);
                storageManager.deleteDefinitionAndTriggers(campaignHash);
            }
        }
    }

    /**
     * Returns the last definition with the given hash, or null when none matches.
     */
    private InAppDefinition findDefinitionByHash(String campaignHash, List<InAppDefinition> inAppDefinitionList) {
        InAppDefinition foundInAppDefinition = null;
        for (InAppDefinition inAppDefinition : inAppDefinitionList) {
            if (inAppDefinition.getCampaignHash().equals(campaignHash)) {
                foundInAppDefinition = inAppDefinition;
            }
        }
        return foundInAppDefinition;
    }

    /**
     * Returns a new list of the variants whose id equals variantId, which may be empty. Callers
     * act on sizes 0 and 1. variantId must be non-null because equals is called on it.
     */
    private List<Variant> filterVariantsById(List<Variant> variants, String variantId) {
        List<Variant> filtered = new ArrayList<>();
        for (Variant variant : variants) {
            if (variantId.equals(variant.getId())) {
                filtered.add(variant);
            }
        }
        return filtered;
    }

    /**
     * A blocked definition is dropped from the event's pipeline. The capping event is sent only
     * when the setting allows it, and it reports the first variant.
     */
    private Boolean checkCapping(InAppDefinition inAppDefinition) {
        Boolean isCappingPassed = storageManager.isCappingPassed(inAppDefinition);
        DebugLogger.log("isCappingPassed: "+ isCappingPassed);
        if (!isCappingPassed && Ixlera.settings.inAppMessaging.shouldSendInAppCappingEvent) {
            trackCapping(
                    inAppDefinition.getContents().getVariants().get(0),
                    inAppDefinition.getCampaignHash(),
                    inAppDefinition.getOptions().getAdditionalParameters()
            );
        }
        return isCappingPassed;
    }

    /**
     * The campaign's additional parameters are merged into the event after the fixed keys.
     */
    private void trackCapping(Variant variant, String campaignHash, HashMap<String, Object> additionalParameters) {

        Tracker.send(new CustomEvent("inApp.capping", "In-app message render was blocked by capping", new TrackerParams.Builder()
                .add("id", campaignHash)
                .add("variantId", variant.getId())
                .add("uuid", Client.getUuid())
                .addAll(additionalParameters)
                .build()));
    }

    /**
     * Blocks on the task's get() until it completes. Any exception, including interruption, is
     * printed and the result is false. The constructor calls this, so the first getInstance call
     * waits for it.
     */
    private boolean isAppInForeground() {
        try {
           return  new AppForegroundTask().execute(Ixlera.getApplicationContext()).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
