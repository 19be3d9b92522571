/*
 * Collects the status, type, paging, meta and sort options of a promotions request, starting from
 * empty filters, limit 100 and page 1. Setters replace whole lists. The filter getters turn each
 * enum list into a comma-joined string of constant names, and they treat a null list the same as
 * an empty one.
 */
package com.ixlera.sdk.promotions.model.promotion;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters and paging of a promotions request.
 */
public class PromotionsApiQuery {

    private List<PromotionStatus> statuses = new ArrayList<>();
    private List<PromotionType> types = new ArrayList<>();
    /**
     * Default paging is 100 items from page 1.
     */
    private int limit = 100;
    private int page = 1;
    private boolean includeMeta = false;
    private List<String> sort = new ArrayList<>();

    public void setStatuses(List<PromotionStatus> statuses) {
        this.statuses = statuses;
    }

    public void setTypes(List<PromotionType> types) {
        this.types = types;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setIncludeMeta(boolean includeMeta) {
        this.includeMeta = includeMeta;
    }

    public void setSort(List<String> sort) {
        this.sort = sort;
    }

    /**
     * The statuses joined by commas, as the request's status filter; null when there are none.
     */
    public String getStatusFilter() {
        return join(statuses);
    }

    /**
     * Uses the same joining as the status filter, applied to the types.
     */
    public String getTypeFilter() {
        return join(types);
    }

    private static String join(List<? extends Enum<?>> values) {
        // Null and empty lists both give null rather than an empty string.
        if (values == null || values.isEmpty()) return null;
        StringBuilder builder = new StringBuilder();
        for (Enum<?> value : values) {
            // A comma goes before every value but the first, so [ACTIVE, REDEEMED] gives
            // "ACTIVE,REDEEMED"; name() is used, not the SerializedName text.
            if (builder.length() > 0) builder.append(',');
            builder.append(value.name());
        }
        return builder.toString();
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public boolean isIncludeMeta() {
        return includeMeta;
    }

    public List<String> getSort() {
        return sort;
    }
}
