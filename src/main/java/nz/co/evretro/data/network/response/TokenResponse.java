/*
 * Decodes a reply that carries a single token string in its data.
 */
package nz.co.evretro.data.network.response;

import lombok.Getter;

public class TokenResponse extends ApiResponse {
    @Getter
    private Data data;

    public static class Data {
        @Getter
        private String token;
    }
}
