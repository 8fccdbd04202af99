/*
 * Groups two lists for one park, credentials and epServices. Both item types carry chooseFlag,
 * groupKey, key and name, and a service also has a remark.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * The services and credentials a park offers.
 */
public class ParkServeBean {
    private List<CredentialsBean> credentials;
    private List<EpServicesBean> epServices;

    public List<CredentialsBean> getCredentials() {
        return credentials;
    }

    public List<EpServicesBean> getEpServices() {
        return epServices;
    }

    public static class CredentialsBean {
        /**
         * A credential's chooseFlag has no setter, so it keeps the value it was filled with, or
         * false.
         */
        private boolean chooseFlag;
        private String groupKey;
        private String key;
        private String name;

        public boolean isChooseFlag() {
            return chooseFlag;
        }

        public String getGroupKey() {
            return groupKey;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }

    public static class EpServicesBean {
        /**
         * Unlike the credential flag, this one has a setter, and since getEpServices returns the
         * held list, toggling an item from it changes the list this object holds.
         */
        private boolean chooseFlag;
        private String groupKey;
        private String key;
        private String name;
        private String remark;

        public boolean isChooseFlag() {
            return chooseFlag;
        }

        public void setChooseFlag(boolean chooseFlag) {
            this.chooseFlag = chooseFlag;
        }

        public String getGroupKey() {
            return groupKey;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }
    }
}
