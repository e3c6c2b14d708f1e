/*
 * Empty abstract class; it declares nothing and only serves as a type to extend.
 */
package test.hcesdk.mpay.transactions;

public abstract class TransactionRowFooter
{
}
