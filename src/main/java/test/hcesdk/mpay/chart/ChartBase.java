/*
 * Empty abstract class with no fields or methods; it cannot be instantiated itself.
 */
package test.hcesdk.mpay.chart;

public abstract class ChartBase
{
}
