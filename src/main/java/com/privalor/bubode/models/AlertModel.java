/*
 * Gson-mapped list of alert items, each with an id, a name, an icons string and an isSelected flag
 * that starts false when its key is missing. isSelected is the only field with a setter, so it
 * alone can change after parsing.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertModel {
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("icons")
        private String icons;
        @Expose
        @SerializedName("isSelected")
        private boolean isSelected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcons() {
            return icons;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Changes only this in-memory object.
         */
        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }
}
