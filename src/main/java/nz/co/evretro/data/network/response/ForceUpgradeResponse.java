/*
 * Version-check reply. upgrade and force_upgrade are separate flags, and the latest version, build
 * and store links arrive as plain strings, with no comparison done here.
 */
package nz.co.evretro.data.network.response;

public class ForceUpgradeResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean upgrade;
        private boolean force_upgrade;
        /**
         * Version and build are strings, so any ordering between versions is left to the caller.
         */
        private String latest_version;
        private String latest_build;
        private String market_url;
        private String play_url;

        public boolean isUpgrade() {
            return upgrade;
        }

        public boolean isForce_upgrade() {
            return force_upgrade;
        }

        public String getLatest_version() {
            return latest_version;
        }

        public String getLatest_build() {
            return latest_build;
        }

        public String getMarket_url() {
            return market_url;
        }

        public String getPlay_url() {
            return play_url;
        }
    }
}
