/*
 * Reply wrapping a single nonce string inside its data object.
 */
package nz.co.evretro.data.network.response;

public class NonceResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String nonce;

        public String getNonce() {
            return nonce;
        }
    }
}
