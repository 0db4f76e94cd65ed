/*
 * Decodes a sponsorship-list reply; isEmpty reports the reply as empty when that list has no
 * entries.
 */
package nz.co.evretro.data.network.response;

import java.util.ArrayList;

import lombok.Getter;
import nz.co.evretro.data.model.Sponsorship;

public class SponsorshipsResponse extends ApiResponse {
    @Getter
    private Data data;

    @Override
    public boolean isEmpty() {
        return data.getSponsorships().isEmpty();
    }

    public static class Data {
        @Getter
        private ArrayList<Sponsorship> sponsorships;

    }
}
