/*
 * Reply shape for sign-up, read through Lombok getters. data wraps one customer typed as
 * LoginResponse.Customer, so both replies parse into one class.
 */
package nz.co.evretro.data.network.response;

import lombok.Getter;

/**
 * Sign-up reply. The new customer has the same shape as in the login reply; the sign-up itself
 * does not log in, the email has to be verified first.
 */
public class SignUpResponse extends ApiResponse {

    @Getter
    private Data data;

    public static class Data {
        @Getter
        private LoginResponse.Customer customer;
    }
}
