/*
 * Gson model linking an Action to a list of Expression entries, each of which pairs an Attribute
 * with a Constraint.
 */
package com.ixlera.sdk.injector.inapp.net.model.eventTrigger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventTrigger {

    @SerializedName("action")
    @Expose
    private Action action;
    /**
     * Stays null when the JSON omits expressions, so a missing list differs from an empty one.
     */
    @SerializedName("expressions")
    @Expose
    private List<Expression> expressions = null;

    public Action getAction() {
        return action;
    }

    public List<Expression> getExpressions() {
        return expressions;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setExpressions(List<Expression> expressions) {
        this.expressions = expressions;
    }

}
