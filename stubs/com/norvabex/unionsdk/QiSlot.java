// Stand-in for the union ad network's ad request slot (code id, count, ad type, token).
package com.norvabex.unionsdk;

public class QiSlot {
    private String codeId;
    private int count;
    private int adType;

    @Override
    public String toString() {
        return "code " + codeId + ", type " + adType + ", count " + count;
    }

    public static class Builder {
        private final QiSlot slot = new QiSlot();

        public Builder codeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder count(int count) {
            slot.count = count;
            return this;
        }

        public Builder adType(int adType) {
            slot.adType = adType;
            return this;
        }

        /** The stand-in takes no token. */
        public Builder token(String token) {
            return this;
        }

        public QiSlot build() {
            return slot;
        }
    }
}
