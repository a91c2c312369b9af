package com.fennolor.AAChartCoreLib.AAChartConfiger;

/**
 * What one chart shows: its type ("pie", "column" or "line"), titles, axis labels and series.
 * Each setter returns the model, so calls chain.
 */
public class AAChartModel {

    public String chartType;
    public String backgroundColor;
    public String title;
    public String subtitle;
    public Boolean dataLabelsEnabled;
    public String yAxisTitle;
    public String[] categories;
    public Float yAxisGridLineWidth;
    public Boolean touchEventEnabled;
    /** AASeriesElement[] for column and line charts, AAPie[] for pie charts. */
    public Object[] series;
    /** Category labels; when set, AAChartView labels the points with these rather than categories. */
    public String[] categoryLabels;

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AAChartModel dataLabelsEnabled(boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(float yAxisGridLineWidth) {
        this.yAxisGridLineWidth = yAxisGridLineWidth;
        return this;
    }

    public AAChartModel touchEventEnabled(boolean touchEventEnabled) {
        this.touchEventEnabled = touchEventEnabled;
        return this;
    }

    public AAChartModel series(Object[] series) {
        this.series = series;
        return this;
    }
}
