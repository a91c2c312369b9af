package com.fennolor.AAChartCoreLib.AAChartConfiger;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fennolor.AAChartCoreLib.AAOptionsModel.AAPie;

import java.util.Locale;

// Draws the chart as plain text: title, subtitle, then each series' labelled values.
public class AAChartView extends TextView {

    private AAChartModel chartModel;

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        this.chartModel = copy(chartModel);
        setText(describe(chartModel));
    }

    /**
     * The model as it was when drawn: a chart takes its options at draw time, so a caller that goes on
     * changing the same model for another chart does not change this one.
     */
    private static AAChartModel copy(AAChartModel model) {
        AAChartModel drawn = new AAChartModel();
        drawn.chartType = model.chartType;
        drawn.backgroundColor = model.backgroundColor;
        drawn.title = model.title;
        drawn.subtitle = model.subtitle;
        drawn.dataLabelsEnabled = model.dataLabelsEnabled;
        drawn.yAxisTitle = model.yAxisTitle;
        drawn.categories = model.categories;
        drawn.yAxisGridLineWidth = model.yAxisGridLineWidth;
        drawn.touchEventEnabled = model.touchEventEnabled;
        drawn.series = model.series;
        drawn.categoryLabels = model.categoryLabels;
        return drawn;
    }

    /** The model last drawn (as it was then), or null before the first draw. */
    public AAChartModel getChartModel() {
        return chartModel;
    }

    static String describe(AAChartModel model) {
        StringBuilder text = new StringBuilder();
        appendLine(text, model.title);
        appendLine(text, model.subtitle);
        if (model.series == null) {
            return text.toString();
        }
        String[] labels = model.categoryLabels != null ? model.categoryLabels : model.categories;
        for (Object series : model.series) {
            if (series instanceof AASeriesElement) {
                AASeriesElement element = (AASeriesElement) series;
                appendLine(text, element.name);
                Object[] data = element.data != null ? element.data : new Object[0];
                for (int i = 0; i < data.length; i++) {
                    String label = labels != null && i < labels.length ? labels[i] : String.valueOf(i + 1);
                    appendLine(text, label + ": " + data[i]);
                }
            } else if (series instanceof AAPie) {
                AAPie pie = (AAPie) series;
                appendLine(text, pie.name);
                Object[] rows = pie.data != null ? pie.data : new Object[0];
                double total = 0;
                for (Object row : rows) {
                    total += valueOf(row);
                }
                for (Object row : rows) {
                    Object label = row instanceof Object[] && ((Object[]) row).length > 0 ? ((Object[]) row)[0] : "";
                    double share = total == 0 ? 0 : valueOf(row) * 100 / total;
                    appendLine(text, String.format(Locale.US, "%s: %s (%.1f %%)", label, valueOf(row), share));
                }
            }
        }
        return text.toString();
    }

    /** The numeric value of a pie row {label, value}; 0 when it has none. */
    private static double valueOf(Object row) {
        if (row instanceof Object[] && ((Object[]) row).length > 1 && ((Object[]) row)[1] instanceof Number) {
            return ((Number) ((Object[]) row)[1]).doubleValue();
        }
        return 0;
    }

    private static void appendLine(StringBuilder text, String line) {
        if (line == null || line.isEmpty()) {
            return;
        }
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(line);
    }
}
