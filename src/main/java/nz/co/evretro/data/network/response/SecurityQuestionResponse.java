/*
 * Decodes a reply whose only payload is a single security question string.
 */
package nz.co.evretro.data.network.response;

import lombok.Getter;

public class SecurityQuestionResponse extends ApiResponse {
    @Getter
    private Data data;

    public static class Data {
        @Getter
        private String question;
    }
}
