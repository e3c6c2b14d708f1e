package com.calnelio.shd.tnrsdk.internal.emv;

/**
 * <p>
 *     This interface acts as a container of useful static constants for EMV
 *     payment applets.
 * </p>
 */
public interface EmvConstants {

    // Success status word (SW1 SW2)
    byte[] SW_OK = new byte[] { (byte) 0x90, 0x00 };

    /**
     * P1 04 selects by DF name (AID); P2 00 asks for the first or only occurrence.
     */
    byte[] SELECT_APDU_HEADER = new byte[] { 0x00, // CLA Class
            (byte) 0xA4, // INS Instruction
            0x04, // P1 Parameter 1
            0x00  // P2 Parameter 2
                                                    };

    /** Header of the Get Processing Options Apdu command. */
    byte[] GPO_HEADER = new byte[] { (byte) 0x80,   // CLA Class
            (byte) 0xA8,    // INS Instruction
            0x00,           // P1 Parameter 1
            0x00            // P2 Parameter 2
                                        };

    /** Default protocol tag */
    byte[] PROTOCOL_TAG = new byte[] { 0x53, 0x4F, 0x41, 0x50, (byte) 0x46, 0x52, 0x32, 0x32 };  // SOAPFR22

    // Card brand
    enum CardBrand {
        /**
         * toString gives the lower-case label, e.g. MPP gives "mastercard"; use name() for the
         * constant name.
         */
        VISA("visa", 0x00),
        MPP("mastercard", 0x01),
        UNKNOWN("unknown", 0x02);

        private String name;

        CardBrand(String name, int value) {
            this.name = name;
        }

        @Override
        public final String toString() {
            return this.name;
        }
    }

    // Offline Data Authentication result
    enum OdaResult {
        /**
         * code is -1 for failure, 0 when not performed and 1 for success.
         */
        FAIL("FAIL", -1),
        NOT_PERFORMED("NOT_PERFORMED", 0),
        SUCCESS("SUCCESS", 1);

        private String label;
        public int code;

        OdaResult(String label, int code) {
            this.label = label;
            this.code = code;
        }

        @Override
        public final String toString() {
            return this.label;
        }
    }
}
