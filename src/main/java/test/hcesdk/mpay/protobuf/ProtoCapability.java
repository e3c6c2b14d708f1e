package test.hcesdk.mpay.protobuf;

/** Marker interface. */
public interface ProtoCapability {}
