package test.hcesdk.mpay.layout;

/**
 * A view holder that sets the layout params of its row.
 */
public interface LayoutParamsSetter {
    /**
     * Takes no arguments; the holder decides its row's params itself.
     */
    void setLayoutParams();
}
