/*
 * Finds the weighted median of a sample queue by sorting a copy by value and walking through it
 * until half the total weight is used up.
 */
package app.grid.percentile;

import java.util.Arrays;
import java.util.Queue;

public class WeightedMedianCalculator implements PercentileTracker.EstimatorStrategy {
    public double weightedMedian(Queue<WeightedSample> q, WeightedSample[] sortedSamplesBuffer) {
        double median = -1;
        if (q.size() >= 1) {
            q.toArray(sortedSamplesBuffer);
            Arrays.sort(sortedSamplesBuffer, 0, q.size());
            double totalWeight = 0;
            int size = q.size();
            for (int i = 0; i < size; i++) {
                totalWeight += sortedSamplesBuffer[i].weight;
            }
            // For example, values 1, 2, 3 with weights 1, 1, 2 give a total of 4 and a half of 2.
            // After subtracting the weights of 1 and 2 the remainder reaches 0, so the median is
            // 2.
            double weightAccum = totalWeight / 2.0;
            for (int i = 0; i < size; i++) {
                weightAccum -= sortedSamplesBuffer[i].weight;
                if (weightAccum <= 0) {
                    median = sortedSamplesBuffer[i].value;
                    break;
                }
            }
            if (median < 0) {
                throw new IllegalArgumentException();
            }
        }
        return median;
    }
}
