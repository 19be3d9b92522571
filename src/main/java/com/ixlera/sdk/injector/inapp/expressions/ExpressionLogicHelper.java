/*
 * Decides whether one event parameter meets one trigger condition. isConditionFullfiled looks the
 * parameter up in the event's params and passes it to evaluateCondition. That method picks the
 * string, bool, number or date evaluator from the valueType name and the runtime type of the
 * value. Each evaluator turns the logic name into an enum through getByType and switches on it. An
 * unmatched type or logic gives false, and exceptions raised while comparing are caught and also
 * give false.
 */
package com.ixlera.sdk.injector.inapp.expressions;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.injector.inapp.net.model.eventTrigger.Value;

import java.util.Arrays;
import java.util.List;

import org.joda.time.base.AbstractDateTime;

public class ExpressionLogicHelper {

    /**
     * Compares without regard to case by lowercasing both the event value and the constant's
     * toString(). For example, "Premium" EQUAL "premium" is true, and "SummerSale" STARTS_WITH
     * "summer" is true.
     */
    private static boolean evaluateStringCondition (String eventValue, String logic, String valueType, Value conditionValue){
        if (valueType.equals(ValueType.STRING_ONE.name())) {
            StringLogic stringLogic = StringLogic.getByType(logic);
            try {
                String processedEvent = eventValue.toLowerCase();
                // toString() works for any constant type, so a numeric constant 5 is compared as
                // the text "5"; a null constant throws here and the catch returns false.
                String processedConstant =  conditionValue.getConstant().toString().toLowerCase();
                switch (stringLogic) {
                    case EQUAL:
                        return processedEvent.equals(processedConstant);
                    case NOT_EQUAL:
                        return !processedEvent.equals(processedConstant);
                    case CONTAIN:
                        return processedEvent.contains(processedConstant);
                    case NOT_CONTAIN:
                        return !processedEvent.contains(processedConstant);
                    case IN:
                        if (conditionValue.getConstant() instanceof String) {
                            // The constant is a comma-separated list matched element by element
                            // after lowercasing. Entries are not trimmed, so "red, blue" holds "
                            // blue", and the value "blue" is not IN it.
                            List<String> conditions = Arrays.asList(((String) conditionValue.getConstant()).toLowerCase().split(","));
                            return conditions.contains(processedEvent);
                        } else {
                            return false;
                        }
                    case NOT_IN:
                        // As with IN, a non-String constant returns false, so for such a constant
                        // NOT_IN and IN are both false rather than opposites.
                        if (conditionValue.getConstant() instanceof String) {
                            List<String> conditions = Arrays.asList(((String) conditionValue.getConstant()).toLowerCase().split(","));
                            return !conditions.contains(processedEvent);
                        } else {
                            return false;
                        }
                    case REGEXP:
                        // String.matches needs the whole lowercased value to match. The pattern
                        // itself is used as given, not lowercased. A non-String constant or an
                        // invalid pattern throws and ends in the catch below, giving false.
                        return processedEvent.matches((String) conditionValue.getConstant());
                    case ENDS_WITH:
                        return processedEvent.endsWith(processedConstant);
                    case STARTS_WITH:
                        return processedEvent.startsWith(processedConstant);
                    default:
                        return false;
                }
            } catch (Exception e){
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The string and number evaluators are reached only when the value has the matching Java type.
     * Bool and date are entered with any value, including null, because they check the value
     * themselves. valueType must be non-null, since equals is called on it outside any try.
     */
    private static boolean evaluateCondition (Object value, String logic, String valueType, Value conditionValue) {
        if (valueType.equals(ValueType.STRING_ONE.name()) && value instanceof String){
            return evaluateStringCondition((String) value, logic, valueType, conditionValue);
        } else if (valueType.equals(ValueType.BOOL.name())){
            return evaluateBoolCondition(value, logic, valueType, conditionValue);
        } else if (valueType.equals(ValueType.NUMBER_ONE.name()) && value instanceof Number) {
            return evaluateNumberCondition(value, logic, valueType, conditionValue);
        } else if (valueType.equals(ValueType.DATE_ONE.name())){
            return  evaluateDateCondition(value, logic, valueType, conditionValue);
        } else {
            return false;
        }
    }

    /**
     * The event value must be epoch milliseconds as a Long or a date string that Joda can parse;
     * an Integer or any other type is rejected before conversion. The comparison is strict, so
     * equal instants give false for both MORE and LESS.
     */
    private static boolean evaluateDateCondition (Object value, String logic, String valueType, Value conditionValue){
        try {
            DateLogic dateLogic = DateLogic.getByType(logic);

            if (!(value instanceof Long) && !(value instanceof String)) {
                return false;
            }

            AbstractDateTime eventDate = new org.joda.time.DateTime(value);
            // The constant goes through the same Joda conversion; a constant that Joda cannot
            // convert throws, and the catch returns false.
            org.joda.time.DateTime conditionDate = new org.joda.time.DateTime(conditionValue.getConstant());
            switch (dateLogic) {
                default:
                    return false;
                case MORE:
                    return eventDate.isAfter(conditionDate);
                case LESS:
                    return eventDate.isBefore(conditionDate);
            }

        } catch (Exception e) {
            return false;
        }
    }

    private static boolean evaluateNumberCondition (Object value, String logic, String valueType, Value conditionValue) {
        if (valueType.equals(ValueType.NUMBER_ONE.name())) {
            NumberLogic numberLogic = NumberLogic.getByType(logic);
            try {
                double valueDouble = toDouble(value);
                double conditionDouble = toDouble(conditionValue.getConstant());
                switch (numberLogic) {
                    default:
                        return false;
                    case NOT_EQUAL:
                        return valueDouble != conditionDouble;
                    case EQUAL:
                        return valueDouble == conditionDouble;
                    case LESS:
                        return valueDouble < conditionDouble;
                    case MORE:
                        return valueDouble > conditionDouble;
                    case LESS_OR_EQUAL:
                        return valueDouble <= conditionDouble;
                    case MORE_OR_EQUAL:
                        return valueDouble >= conditionDouble;
                }
            } catch (Exception e){
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns false when the key is absent, before any logic is checked, so DOES_NOT_EXIST only
     * holds for a key that is present with a null value. Example: params {price=12}, NUMBER_ONE,
     * MORE and constant 10 give 12.0 > 10.0, which is true.
     */
    public static boolean isConditionFullfiled(Event currentEvent, String paramName, String logic, String valueType, Value conditionValue) {
        if (!currentEvent.getParams().containsKey(paramName)){
            return false;
        }

        return evaluateCondition(currentEvent.getParams().get(paramName), logic, valueType, conditionValue);
    }

    /**
     * EXISTS and DOES_NOT_EXIST only test the value for null. IS_TRUE and IS_FALSE need an actual
     * Boolean, so the string "true" gives false for both.
     */
    private static boolean evaluateBoolCondition (Object value, String logic, String valueType, Value conditionValue) {
        if (valueType.equals(ValueType.BOOL.name())) {
            BoolLogic boolLogic = BoolLogic.getByType(logic);
            try {
                switch (boolLogic) {
                    default:
                        return false;
                    case EXISTS:
                        return value != null;
                    case IS_TRUE:
                        if (value instanceof Boolean) {
                            return (Boolean) value;
                        } else {
                            return false;
                        }
                    case IS_FALSE:
                        if (value instanceof Boolean) {
                            return !(Boolean) value;
                        } else {
                            return false;
                        }
                    case DOES_NOT_EXIST:
                        return value == null;
                }
            } catch (Exception e){
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns null for anything that is not a Number. Callers assign the result to a double, so
     * that null surfaces as an unboxing exception they must catch.
     */
    private static Double toDouble(Object value){
        if (value instanceof Number){
            return ((Number)value).doubleValue();
        }
        return null;
    }
}
