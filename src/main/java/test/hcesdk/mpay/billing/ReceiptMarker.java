package test.hcesdk.mpay.billing;

public interface ReceiptMarker {
	// marker interface
}
