package com.fennolor.AAChartCoreLib.AAOptionsModel;

/**
 * How the value labels of a pie's slices are shown. Each setter returns this object.
 */
public class AADataLabels {

    public Boolean enabled;
    public Boolean useHTML;
    public Float distance;
    public String format;

    public AADataLabels enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AADataLabels useHTML(boolean useHTML) {
        this.useHTML = useHTML;
        return this;
    }

    public AADataLabels distance(float distance) {
        this.distance = distance;
        return this;
    }

    public AADataLabels format(String format) {
        this.format = format;
        return this;
    }
}
