/*
 * Interface whose single update method receives another StateListener as its argument.
 */
package test.hcesdk.mpay.listener;

public interface StateListener {
    void update(StateListener listener);
}
