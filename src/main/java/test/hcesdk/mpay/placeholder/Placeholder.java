/*
 * Declares an empty abstract class with no members or behavior.
 */
package test.hcesdk.mpay.placeholder;

public abstract class Placeholder
{
}
