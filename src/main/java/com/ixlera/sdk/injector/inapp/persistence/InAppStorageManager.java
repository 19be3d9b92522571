/*
 * Caches in-app campaign data per client in several local databases and answers the display checks
 * made against that cache: campaign definitions, event triggers, chosen variants, display history
 * and global control group membership. Write and cleanup methods post their work to the shared
 * disk executor and return at once. Query and check methods block the calling thread until the
 * database answers. The capping checks read display counts written by saveInAppDisplayed, and the
 * time checks compare the backend-adjusted clock with each definition's schedule. Definitions,
 * triggers and control group rows expire six hours after they are saved, and variants expire after
 * six months, so clearExpiredDefinitionsAndVariantsAndGCGFromCache removes them in later runs.
 */
package com.ixlera.sdk.injector.inapp.persistence;

import com.ixlera.sdk.BackendTimeSync;
import com.ixlera.sdk.ClientSessionController;
import com.ixlera.sdk.ClientSessionManager;
import com.ixlera.sdk.DebugLogger;
import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.net.model.capping.Capping;
import com.ixlera.sdk.injector.inapp.net.model.capping.CappingType;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.InAppGCGInfo;
import com.ixlera.sdk.injector.inapp.net.model.eventTrigger.EventTrigger;
import com.ixlera.sdk.injector.inapp.net.model.scheduleTime.Day;
import com.ixlera.sdk.injector.inapp.net.model.scheduleTime.DayRange;
import com.ixlera.sdk.injector.inapp.net.model.scheduleTime.ScheduleTime;
import com.ixlera.sdk.injector.inapp.persistence.storage.LibraryExecutors;
import com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups.InAppGCGStorageInfo;
import com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups.InAppGlobalControlGroupsDatabase;
import com.ixlera.sdk.injector.inapp.persistence.storage.definitions.InAppDefinitionDatabase;
import com.ixlera.sdk.injector.inapp.persistence.storage.definitions.InAppStorageDefinition;
import com.ixlera.sdk.injector.inapp.persistence.storage.display.InAppDisplay;
import com.ixlera.sdk.injector.inapp.persistence.storage.display.InAppDisplayDatabase;
import com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger.InAppTrigger;
import com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger.InAppTriggerDatabase;
import com.ixlera.sdk.injector.inapp.persistence.storage.variant.VariantContainer;
import com.ixlera.sdk.injector.inapp.persistence.storage.variant.VariantDatabase;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.base.AbstractPartial;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;

public class InAppStorageManager implements IInAppStorageManager
{

    /**
     * Holds the single manager. getInstance creates it on the first call, and later calls return
     * the same object.
     */
    private static IInAppStorageManager instance;

    /**
     * Each database handle is obtained once in the constructor from the application context. Every
     * method below goes through these handles and never reopens a database.
     */
    private final VariantDatabase variantDatabase;
    private final InAppDefinitionDatabase definitionDatabase;
    private final InAppTriggerDatabase triggerDatabase;
    private final InAppDisplayDatabase displayDatabase;
    private final InAppGlobalControlGroupsDatabase controlGroupsDatabase;

    /**
     * Supplies the access token and client id that the display table is keyed by, alongside the
     * client uuid from Client.
     */
    private final ClientSessionController clientInfo;
    /**
     * Used by getCurrentDate so that schedule and on-time capping checks use backend time rather
     * than raw device time.
     */
    private final BackendTimeSync serverClock;

    /**
     * Private so that instances come only from getInstance. Ixlera's application context must be
     * available before the first call.
     */
    private InAppStorageManager()
    {
        variantDatabase = VariantDatabase.getInstance(Ixlera.getApplicationContext());
        definitionDatabase = InAppDefinitionDatabase.getInstance(Ixlera.getApplicationContext());
        triggerDatabase = InAppTriggerDatabase.getInstance(Ixlera.getApplicationContext());
        displayDatabase = InAppDisplayDatabase.getInstance(Ixlera.getApplicationContext());
        controlGroupsDatabase = InAppGlobalControlGroupsDatabase.getInstance(Ixlera.getApplicationContext());
        clientInfo = ClientSessionManager.getInstance();
        serverClock = BackendTimeSync.getInstance();
    }

    public static IInAppStorageManager getInstance()
    {
        if (instance == null)
        {
            instance = new InAppStorageManager();
        }
        return instance;
    }

    /**
     * Clear all definitions with no matching campaign for uuid from cache
     *
     * @param definitions list definitions to check
     */
    @Override
    public void clearDefinitionsFromUnavailableCampaigns(final List<InAppDefinition> definitions)
    {
        // Runs off the caller's thread. Each delete is awaited before the next row is checked, so
        // stale rows are removed one at a time.
        LibraryExecutors.getInstance().diskIO().execute(new Runnable()
        {
            @Override
            public void run()
            {
                String uuid = Client.getUuid();
                List<InAppStorageDefinition> inAppStorageDefinitionList = definitionDatabase.inAppDefinitionDao().getAllDefinitionsForClient(uuid).blockingGet();
                for (InAppStorageDefinition inAppStorageDefinition : inAppStorageDefinitionList)
                {
                    InAppDefinition inAppDefinition = inAppStorageDefinition.getInAppDefinition();
                    // Matching relies on InAppDefinition.equals. If the given list is empty, every
                    // cached definition for the current client uuid is deleted.
                    if (!definitions.contains(inAppDefinition))
                    {
                        definitionDatabase.inAppDefinitionDao().deleteInAppDefinition(inAppStorageDefinition).blockingAwait();
                    }
                }
            }
        });
    }

    /**
     * Clear expired sent Definitions
     * Clear expired chosen variants
     * Clear expired event triggers
     * Clear expired global controls groups information
     */
    @Override
    public void clearExpiredDefinitionsAndVariantsAndGCGFromCache()
    {
        // The four clears run one after another on the disk thread. Each one reads now() on its
        // own, so their cutoffs can differ by the few milliseconds the earlier clears take.
        LibraryExecutors.getInstance().diskIO().execute(new Runnable()
        {
            @Override
            public void run()
            {
                variantDatabase.variantDao().clearExpiredVariants(now().getTime()).subscribeOn(Schedulers.io()).blockingAwait();
                definitionDatabase.inAppDefinitionDao().clearExpiredDefinitions(now().getTime()).blockingAwait();
                triggerDatabase.triggerDao().clearExpiredTriggers(now().getTime()).blockingAwait();
                controlGroupsDatabase.inAppGCGDao().clearExpiredGCG(now().getTime()).blockingAwait();
            }
        });
    }

    @Override
    public void clearGCGForUuid(final String clientUuid)
    {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable()
        {
            @Override
            public void run()
            {
                // Removes the control group rows of the given client uuid, whether or not they
                // have expired.
                controlGroupsDatabase.inAppGCGDao().clearGCGForUuid(clientUuid)
                        .blockingAwait();
            }
        });
    }

    @Override
    public void deleteDefinitionAndTriggers(final String campaignHash)
    {
        // The outer runnable only starts the two deletes. Both are subscribed on the io scheduler
        // and not awaited, so they may run in parallel and finish after run() returns. The
        // observers take no action on any outcome.
        LibraryExecutors.getInstance().diskIO().execute(new Runnable()
        {
            @Override
            public void run()
            {
                String uuid = Client.getUuid();
                definitionDatabase.inAppDefinitionDao().deleteDefinitionByCampaignHash(campaignHash, uuid).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(new CompletableObserver()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onComplete()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }
                });

                triggerDatabase.triggerDao().deleteInAppTriggerByCampaignHash(campaignHash, uuid).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(new CompletableObserver()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onComplete()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }
                });
            }
        });
    }

    /**
     * remove all definitions with hit lifetime capping
     *
     * @param inAppDefinitionList campaigns to check the capping
     */
    @Override
    public List<InAppDefinition> filterCappingForLifetime(List<InAppDefinition> inAppDefinitionList)
    {
        // The list is copied so that removals do not disturb the loop over the original. The
        // caller's list is never changed.
        List<InAppDefinition> filteredList = new ArrayList<>(inAppDefinitionList);
        for (InAppDefinition inAppDefinition : inAppDefinitionList)
        {
            List<Capping> cappingList = inAppDefinition.getConditions().getCapping();
            for (Capping capping : cappingList)
            {
                // Only LIFETIME cappings are considered here. ON_TIME and any other types never
                // remove a definition in this filter.
                if (capping.getType().equals(CappingType.LIFETIME.name()))
                {
                    Integer limit = capping.getDefinition().getManyTimes();
                    String campaignHash = inAppDefinition.getCampaignHash();
                    Integer displayCount = getLifetimeDisplayCount(campaignHash, clientInfo.getClientId());
                    DebugLogger.debug("Filter capping for lifetime display count: " + displayCount + " limit: " + limit + " for campaign hash: " + campaignHash);

                    // A null count keeps the definition. If the limit is 3, a count of 3 removes
                    // the campaign and a count of 2 keeps it. A definition with two failing
                    // LIFETIME cappings calls remove twice, and the second call finds nothing more
                    // to remove unless the list holds a duplicate.
                    if (displayCount != null && displayCount >= limit)
                    {
                        filteredList.remove(inAppDefinition);
                    }
                }
            }
        }
        return filteredList;
    }

    /**
     * If exists chosen variant for current uuid and campaign hash, return variant id
     */
    @Override
    public String getChosenVariantIdForCampaign(String campaignHash)
    {
        String uuid = Client.getUuid();
        // Blocks until the query returns. A result of zero rows or of more than one row both give
        // null, so the variant id is returned only when exactly one row matches.
        List<VariantContainer> variantContainerList = variantDatabase.variantDao().searchForVariant(uuid, campaignHash).subscribeOn(Schedulers.io()).blockingGet();
        if (variantContainerList.size() == 1) return variantContainerList.get(0).getVariantId();
        return null;
    }

    @Override
    public List<InAppDefinition> getDefinitionsByCampaignHash(List<String> campaignHashList)
    {
        String uuid = Client.getUuid();
        // Blocks the caller. Only definitions saved under the current client uuid are returned,
        // unwrapped from their storage rows in the order the DAO gives them.
        List<InAppStorageDefinition> inAppStorageDefinitionList = definitionDatabase.inAppDefinitionDao().searchForInAppDefinitionsByCampaignHashList(campaignHashList, uuid).subscribeOn(Schedulers.io()).blockingGet();
        List<InAppDefinition> inAppDefinitionList = new ArrayList<>();
        for (InAppStorageDefinition inAppStorageDefinition : inAppStorageDefinitionList)
        {
            inAppDefinitionList.add(inAppStorageDefinition.getInAppDefinition());
        }
        return inAppDefinitionList;
    }

    @Override
    public Boolean isCappingPassed(InAppDefinition inAppDefinition)
    {
        // Starts as false, so a list containing only capping types other than LIFETIME and ON_TIME
        // returns false. A list that passes must have at least one LIFETIME or ON_TIME entry, or
        // no entries at all.
        Boolean isCappingPassed = false;

        List<Capping> cappingList = inAppDefinition.getConditions().getCapping();

        if (cappingList.isEmpty())
        {
            isCappingPassed = true;
        }
        else
        {
            // The first failing LIFETIME or ON_TIME capping breaks the loop and decides the
            // result. Otherwise the flag keeps the value set by the last LIFETIME or ON_TIME
            // entry.
            for (Capping capping : cappingList)
            {
                if (capping.getType().equals(CappingType.LIFETIME.name()))
                {
                    Integer displayLimit = capping.getDefinition().getManyTimes();

                    String uuid = clientInfo.getAccessToken();
                    String clientId = clientInfo.getClientId();
                    String campaignHash = inAppDefinition.getCampaignHash();
                    // Lifetime count query keyed by the session access token, the client id and
                    // the campaign hash. It blocks until the count is returned.
                    Integer displayCount = displayDatabase.displayDao().getDisplayLifetimeCountForCampaign(uuid, clientId, campaignHash).subscribeOn(Schedulers.io()).blockingGet();

                    DebugLogger.debug("isCappingPassed: displayLimit: " + Integer.toString(displayLimit));
                    DebugLogger.debug("isCappingPassed: displayCount: " + Integer.toString(displayCount));

                    // A strict comparison: with a limit of 3, counts 0 to 2 pass, and a count of 3
                    // fails and stops the loop.
                    if (displayLimit > displayCount)
                    {
                        isCappingPassed = true;
                    }
                    else
                    {
                        isCappingPassed = false;
                        break;
                    }
                }
                if (capping.getType().equals(CappingType.ON_TIME.name()))
                {
                    isCappingPassed = isOnTimeCappingPassed(inAppDefinition, capping, clientInfo.getClientId());
                    if (!isCappingPassed) break;
                }
            }
        }
        return isCappingPassed;
    }

    /**
     * @param inAppDefinition Definition to be checked for time conditions
     * @return {@code true} if current date meets campaigns schedule and daywindow time
     */
    @Override
    public Boolean isTimeConditionsPassed(InAppDefinition inAppDefinition)
    {

        // When no backend-adjusted time is available, the schedule cannot be checked and the
        // campaign is rejected.
        Date nowDate = getCurrentDate();

        if (nowDate == null) return false;

        // First gate: the absolute start and stop dates. The day-of-week windows are checked only
        // when this gate passes.
        Boolean dateResult = isWithinScheduleRange(inAppDefinition.getConditions().getScheduleTime(), nowDate);

        if (dateResult)
        {
            org.joda.time.DateTime dateTime = new org.joda.time.DateTime(nowDate);

            // Joda numbers the days of the week from 1 for Monday to 7 for Sunday, and
            // Day.getByDayIdentifier maps that number to the name compared below.
            int dayIdentifier = dateTime.dayOfWeek().get();

            List<DayRange> dayRangeList = inAppDefinition.getConditions().getScheduleTime().getDayRange();
            // A missing or empty list of day windows places no restriction on the day or the time,
            // so passing the date range is enough.
            if (dayRangeList == null)
            {
                return true;
            }
            if (dayRangeList.isEmpty())
            {
                DebugLogger.debug("isTimeConditionsPassed: daywindow times are empty");
                return true;
            }
            for (DayRange dayRange : dayRangeList)
            {
                String dayName = dayRange.getDay();
                String day = Day.getByDayIdentifier(dayIdentifier).name();

                // Several windows may share a day. The first one containing the current time
                // accepts the campaign, and if none matches the method falls through to false.
                if (dayName.equals(day))
                {
                    if (isInDayWindow(dayRange, dateTime)) return true;
                }
            }
        }
        return false;
    }

    @Override
    public void saveInAppDefinitionAndTriggers(final InAppDefinition inAppDefinition)
    {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable()
        {
            @Override
            public void run()
            {
                // The uuid and the expiry are read once here, so the definition and all of its
                // triggers share the same owner and the same six-hour expiry.
                String campaignHash = inAppDefinition.getCampaignHash();
                String uuid = Client.getUuid();
                Date dateAfterSixHours = getDateAfterSixHours();

                //Save definition
                InAppStorageDefinition inAppStorageDefinition = new InAppStorageDefinition(campaignHash, uuid, dateAfterSixHours, inAppDefinition);
                // Subscribed without a scheduler and not awaited. The outcome is reported only
                // through the log, and the trigger saves below do not wait for this save to
                // finish.
                definitionDatabase.inAppDefinitionDao().saveInAppDefinition(inAppStorageDefinition).subscribe(new CompletableObserver()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onComplete()
                    {
                        DebugLogger.debug("Completed saving definition to DefinitionsDB");
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        DebugLogger.error("Error while saving definition to DefinitionsDB: " + e.toString());
                    }
                });

                // Save triggers
                List<EventTrigger> triggers = inAppDefinition.getConditions().getEventTriggers();
                for (EventTrigger eventTrigger : triggers)
                {
                    // One trigger row is created for each event trigger, keyed by the action name.
                    // searchForTrigger later matches on that name to find campaigns for an event.
                    InAppTrigger trigger = new InAppTrigger(campaignHash, uuid, eventTrigger.getAction().getName(), dateAfterSixHours);
                    triggerDatabase.triggerDao().saveInAppTrigger(trigger).subscribe(new CompletableObserver()
                    {
                        @Override
                        public void onSubscribe(Disposable d)
                        {
                        }

                        @Override
                        public void onComplete()
                        {
                            DebugLogger.debug("Completed saving triggers to TriggersDB");
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            DebugLogger.error("Error while saving triggers to TriggersDB: " + e.toString());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void saveInAppDefinitionsAndTriggers(List<InAppDefinition> inAppDefinitions)
    {
        // Rows are built on the caller's thread, so the client uuid and the expiry of each row are
        // fixed when this method is called, not when the disk task runs.
        final List<InAppStorageDefinition> storageDefinitions = new ArrayList<>();
        final List<InAppTrigger> triggers = new ArrayList<>();

        for (InAppDefinition inAppDefinition : inAppDefinitions)
        {
            String campaignHash = inAppDefinition.getCampaignHash();
            String uuid = Client.getUuid();
            Date dateAfterSixHours = getDateAfterSixHours();

            InAppStorageDefinition definition = new InAppStorageDefinition(campaignHash, uuid, dateAfterSixHours, inAppDefinition);
            storageDefinitions.add(definition);
            List<EventTrigger> inAppDefinitionEventTriggerList = inAppDefinition.getConditions().getEventTriggers();
            for (EventTrigger trigger : inAppDefinitionEventTriggerList)
            {
                triggers.add(new InAppTrigger(campaignHash, uuid, trigger.getAction().getName(), dateAfterSixHours));
            }
        }

        LibraryExecutors.getInstance().diskIO().execute(new Runnable()
        {
            @Override
            public void run()
            {
                // Definitions are saved and awaited before any trigger is written. If the first
                // save throws, the trigger save is never reached.
                definitionDatabase.inAppDefinitionDao().saveInAppDefinitions(storageDefinitions).blockingAwait();
                triggerDatabase.triggerDao().saveInAppTriggers(triggers).blockingAwait();
            }
        });
    }

    @Override
    public void saveInAppDisplayed(final String campaignHash)
    {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable()
        {
            @Override
            public void run()
            {
                // Stamped with local device time from now(), not with backend time. The access
                // token and client id are read from the session when the task runs.
                InAppDisplay inAppDisplay = new InAppDisplay(campaignHash, clientInfo.getAccessToken(), clientInfo.getClientId(), now());
                displayDatabase.displayDao().insertDisplayedInApp(inAppDisplay).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(new CompletableObserver()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onComplete()
                    {
                        DebugLogger.debug("Saving display to displayDB completed");
                        //trim displays database to its size limit
                        displayDatabase.displayDao().deleteDisplayedInAppAboveLimit(1000).blockingAwait();

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        DebugLogger.error("Saving display to displayDB error: " + e.toString());
                    }
                });
            }
        });
    }

    @Override
    public void saveInAppGCGGroupsInfo(final List<InAppGCGInfo> inAppGCGInfos)
    {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable()
        {
            @Override
            public void run()
            {

                List<InAppGCGStorageInfo> storageInfoList = new ArrayList<>();
                for (InAppGCGInfo inAppGCGInfo : inAppGCGInfos)
                {
                    String clientUuid = inAppGCGInfo.getClientUuid();
                    String controlGroupUuid = inAppGCGInfo.getControlGroupUuid();
                    Boolean isInGCG = inAppGCGInfo.isInGCG();
                    // Each row gets its own expiry six hours from the moment it is built on the
                    // disk thread.
                    Date expiryDate = getDateAfterSixHours();
                    InAppGCGStorageInfo inAppGCGStorageInfo = new InAppGCGStorageInfo(clientUuid, controlGroupUuid, isInGCG, expiryDate);
                    storageInfoList.add(inAppGCGStorageInfo);
                }
                // All rows are written in one call and awaited, so the task ends only after the
                // batch is stored.
                controlGroupsDatabase.inAppGCGDao().saveInAppGCGInfos(storageInfoList).blockingAwait();
            }
        });
    }

    @Override
    public void saveVariant(final String campaignHash, final String variantId)
    {
        DebugLogger.debug("Save variant with campaignHash: " + campaignHash + " and variantId: " + variantId);
        LibraryExecutors.getInstance().diskIO().execute(new Runnable()
        {
            @Override
            public void run()
            {
                String uuid = Client.getUuid();
                // A six-month expiry keeps the chosen variant long after the six-hour definition
                // and trigger rows for the same campaign have expired. This lets
                // getChosenVariantIdForCampaign still return it once those rows have been cleared.
                VariantContainer variantContainer = new VariantContainer(campaignHash, uuid, variantId, getDateAfterSixMonths());
                variantDatabase.variantDao().saveVariant(variantContainer).blockingAwait();
            }
        });
    }

    @Override
    public List<InAppGCGInfo> searchForGCG(List<String> controlGroupsList, String clientUuid)
    {
        // Blocks the caller. The storage rows are converted back to InAppGCGInfo, and their expiry
        // dates are dropped.
        List<InAppGCGStorageInfo> storageInfoList = controlGroupsDatabase.inAppGCGDao().searchForInAppGCG(controlGroupsList, clientUuid).subscribeOn(Schedulers.io()).blockingGet();
        List<InAppGCGInfo> infoList = new ArrayList<>();
        for (InAppGCGStorageInfo inAppGCGStorageInfo : storageInfoList)
        {
            infoList.add(new InAppGCGInfo(inAppGCGStorageInfo.getClientUuid(),
                    inAppGCGStorageInfo.getControlGroupUuid(),
                    inAppGCGStorageInfo.isInGCG()));
        }
        return infoList;
    }

    @Override
    public List<InAppTrigger> searchForTrigger(String eventTriggerAction)
    {
        String uuid = Client.getUuid();
        // Blocks the caller and returns the storage rows directly. The trigger rows match on the
        // current client uuid and the action name.
        return triggerDatabase.triggerDao().searchForTrigger(uuid, eventTriggerAction).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Override
    public void updateClientIdInDisplayTable(final String clientId)
    {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable()
        {
            @Override
            public void run()
            {
                // Passes the given client id first and the session's current client id second.
                // Runs on the disk thread and is awaited.
                displayDatabase.displayDao().updateClientIdInRowsWithUuid(clientId, clientInfo.getClientId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingAwait();
            }
        });
    }

    /**
     * @return {@code true} if display amount is less than capping for given period
     */
    private Boolean isOnTimeCappingPassed(InAppDefinition inAppDefinition, Capping capping, String clientId)
    {
        // Uses the same backend-adjusted clock as the schedule checks. When no time is available,
        // the capping fails.
        Date now = getCurrentDate();

        if (now == null) return false;

        Integer timeMinutes = capping.getDefinition().getTimeMinutes();
        Integer manyTimes = capping.getDefinition().getManyTimes();

        // Start of the counting window. With timeMinutes 60 and a current time of 12:00, displays
        // stamped after 11:00 are counted, subject to the DAO query.
        long timeMillis = new org.joda.time.DateTime(now).minusMinutes(timeMinutes).getMillis();

        String uuid = Client.getUuid();
        String campaignHash = inAppDefinition.getCampaignHash();
        Integer displayCount = displayDatabase.displayDao().getDisplayCountForCampaign(uuid, clientId, campaignHash, timeMillis).subscribeOn(Schedulers.io()).blockingGet();

        // With manyTimes 2, a count of 1 passes and a count of 2 fails.
        return manyTimes > displayCount;
    }

    private Date getDateAfterSixHours()
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR adds elapsed hours, so a date taken at 22:00 gives 04:00 on the next day.
        calendar.add(Calendar.HOUR, 6);
        return calendar.getTime();
    }

    private Date getDateAfterSixMonths()
    {
        Calendar calendar = Calendar.getInstance();
        // Month arithmetic is done by Calendar, so a day that does not exist in the target month
        // is clamped. For example, 31 August plus six months gives the last day of February.
        calendar.add(Calendar.MONTH, 6);
        return calendar.getTime();
    }

    private Date now()
    {
        return Calendar.getInstance().getTime();
    }

    /**
     * Current time adjusted to backend time, synchronizing the clock first if needed
     */
    private Date getCurrentDate()
    {
        // Synchronizes lazily on the first use after startup or after losing sync. Whether or not
        // synchronize succeeds, the conversion is still attempted, and callers treat a null result
        // as failing the check.
        if (serverClock.isSynchronized())
        {
            return serverClock.toServerTime(now());
        }
        else
        {
            serverClock.synchronize();
            return serverClock.toServerTime(now());
        }
    }

    /**
     * @return {@code true} if current daywindow time is met for given campaign
     */
    private Boolean isInDayWindow(DayRange window, org.joda.time.DateTime currentDate)
    {
        String startTimeString = window.getTimeStart();
        String stopTimeString = window.getTimeStop();

        // Window bounds must be in "HH:mm" form. A string in any other form makes the parse throw,
        // and the exception reaches the caller of isTimeConditionsPassed.
        org.joda.time.format.DateTimeFormatter pattern = org.joda.time.format.DateTimeFormat.forPattern("HH:mm");
        AbstractPartial startDate = LocalTime.parse(startTimeString, pattern);
        AbstractPartial stopDate = LocalTime.parse(stopTimeString, pattern);

        // The current instant is read as a UTC time of day, so the window strings are compared as
        // UTC times.
        LocalTime currentTimeNoDate = currentDate.withZone(DateTimeZone.UTC).toLocalTime();

        DebugLogger.debug("isCampaignMatchingDayWindowTime startDate: " + startDate + " stopDate: " + stopDate + " currentDate: " + currentTimeNoDate);
        // Both bounds are exclusive. For a window of 09:00 to 17:00, 09:00 and 17:00 fail and
        // 09:01 passes.
        return startDate.isBefore(currentTimeNoDate) && stopDate.isAfter(currentTimeNoDate);
    }

    /**
     * @return {@code true} if current date meets scheduleTime dates
     */
    private Boolean isWithinScheduleRange(ScheduleTime scheduleTime, Date currentDate)
    {
        Date startDate = scheduleTime.getGeneralRange().getStart();
        Date stopDate = scheduleTime.getGeneralRange().getStop();

        // A range with neither bound is always open. A range with only one bound is checked
        // against that bound alone.
        if (startDate == null && stopDate == null) return true;

        if (startDate == null)
        {
            if (currentDate.before(stopDate))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else if (stopDate == null)
        {
            // With only a start, the start instant itself counts as inside, because only times
            // before it are rejected.
            if (currentDate.before(startDate))
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            // With both bounds set, both ends are exclusive. An instant exactly equal to the start
            // fails here, even though it passes when only a start is given.
            return currentDate.after(startDate) && currentDate.before(stopDate);
        }
    }

    private Integer getLifetimeDisplayCount(String campaignHash, String clientId)
    {
        String uuid = Client.getUuid();
        // Blocks the caller. This count is keyed by the client uuid from Client, whereas
        // isCappingPassed passes the session access token in the same position.
        return displayDatabase.displayDao().getDisplayLifetimeCountForCampaign(uuid, clientId, campaignHash).subscribeOn(Schedulers.io()).blockingGet();
    }
}
