/*
 * Immutable description of a list of form fields, built from JSON through Gson annotations. Each
 * Fields entry carries a required id and title, an optional hide flag, and optional
 * sub-descriptions: Input for text entry and for location, Dropdown for dropdown and radio, and
 * Calendar. Any of these sub-descriptions may be null, and nothing here requires exactly one of
 * them. The only mutable state in the tree is Input's default value, changed through setDefault.
 */
package com.sellerix.onboarding;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessFields {

    /**
     * Held by reference as passed in. getFields returns this same list, so changes to it are
     * visible to every holder.
     */
    private final List<Fields> fields;

    public BusinessFields(List<Fields> fields) {
        // Kotlin's intrinsic throws if fields is null, so a BusinessFields never holds a null
        // list.
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.fields = fields;
    }

    public final List<Fields> getFields() {
        return this.fields;
    }

    /**
     * One field of the form. Only id and title are guaranteed non-null, so callers must null-check
     * every other getter.
     */
    public static final class Fields {
        private final String id;
        private final String title;
        /**
         * Boxed Boolean, so a third state, null, exists besides true and false; unboxing it
         * directly would throw.
         */
        private final Boolean hide;
        private final Input input;
        private final Input location;
        /**
         * Dropdown is reused for radio below, so both kinds share the same default/options shape.
         */
        private final BusinessFields.Dropdown dropDown;
        private final BusinessFields.Dropdown radio;
        private final BusinessFields.Calendar calendar;

        public Fields(String id, String title, Boolean hide, Input input,
                      Input location, BusinessFields.Dropdown dropDown,
                      BusinessFields.Dropdown radio,
                      BusinessFields.Calendar calendar) {
            // These two checks are the only null checks among the eight parameters; the other six
            // are stored as given.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.title = title;
            this.hide = hide;
            this.input = input;
            this.location = location;
            this.dropDown = dropDown;
            this.radio = radio;
            this.calendar = calendar;
        }

        public final String getId() {
            return id;
        }

        public final String getTitle() {
            return title;
        }

        public final Boolean getHide() {
            return hide;
        }

        public final Input getInput() {
            return input;
        }

        public final Input getLocation() {
            return location;
        }

        public final BusinessFields.Dropdown getDropDown() {
            return dropDown;
        }

        public final BusinessFields.Dropdown getRadio() {
            return radio;
        }

        public final BusinessFields.Calendar getCalendar() {
            return calendar;
        }
    }

    /**
     * Constraints for a text input. Every numeric and flag field is boxed, so null means the value
     * was not supplied rather than zero or false.
     */
    public static final class Input {
        private final Integer maxLength;
        private final Integer minLength;
        private final String hint;
        private final Integer lines;
        private final Boolean isNumber;
        /**
         * Java cannot name a field "default", so the annotation binds the JSON key "default" to
         * defaultValue; the same mapping appears in Dropdown and Calendar.
         */
        @SerializedName("default")
        private String defaultValue;
        private final String helperText;
        private final String type;

        public Input(Integer maxLength, Integer minLength, String hint, Integer lines,
                     Boolean isNumber, String defaultValue,
                     String helperText, String type) {
            this.maxLength = maxLength;
            this.minLength = minLength;
            this.hint = hint;
            this.lines = lines;
            this.isNumber = isNumber;
            this.defaultValue = defaultValue;
            this.helperText = helperText;
            this.type = type;
        }

        public final Integer getMaxLength() {
            return maxLength;
        }

        public final Integer getMinLength() {
            return minLength;
        }

        public final String getHint() {
            return hint;
        }

        public final Integer getLines() {
            return this.lines;
        }

        /**
         * Returns the boxed flag, which is null when not supplied.
         */
        public final Boolean isNumber() {
            return this.isNumber;
        }

        public final String getDefault() {
            return defaultValue;
        }

        /**
         * The only setter in this model. It mutates the shared Input instance, so every Fields
         * that references it sees the new default.
         */
        public final void setDefault(String value) {
            this.defaultValue = value;
        }

        public final String getHelperText() {
            return helperText;
        }

        public final String getType() {
            return type;
        }

    }

    public static final class Dropdown {
        @SerializedName("default")
        private final String defaultValue;
        /**
         * LinkedHashMap keeps insertion order, so iterating the options gives them in the order
         * they were added. Values are untyped Objects that callers must cast.
         */
        private final LinkedHashMap<String, Object> options;

        public Dropdown(String defaultValue, LinkedHashMap<String, Object> options) {
            this.defaultValue = defaultValue;
            this.options = options;
        }

        public final String getDefault() {
            return defaultValue;
        }

        public final LinkedHashMap<String, Object> getOptions() {
            return options;
        }
    }

    public static final class Calendar {
        private final String hint;
        @SerializedName("default")
        private final String defaultValue;
        private final Long minDate;
        private final Integer minMonth;
        private final Integer minLength;
        private final String helperText;

        /**
         * The minMonthDate parameter is stored in the minMonth field and read back through
         * getMinMonth.
         */
        public Calendar(String hint, String defaultValue, Long minDate, Integer minMonthDate,
                        Integer minLength, String helperText) {
            this.hint = hint;
            this.defaultValue = defaultValue;
            this.minDate = minDate;
            this.minMonth = minMonthDate;
            this.minLength = minLength;
            this.helperText = helperText;
        }

        public final String getHint() {
            return hint;
        }

        public final String getDefault() {
            return defaultValue;
        }

        public final Long getMinDate() {
            return minDate;
        }

        public final Integer getMinMonth() {
            return minMonth;
        }

        public final Integer getMinLength() {
            return minLength;
        }

        public final String getHelperText() {
            return helperText;
        }
    }

}
