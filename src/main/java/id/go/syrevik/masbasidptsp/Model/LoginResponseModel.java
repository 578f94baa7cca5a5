/*
 * Sign-in reply, stored whole as the credential. data holds the person's nik and name, and user
 * holds the role read from "role_akses_basid"; both sit at the top level beside status and
 * message.
 */
package id.go.syrevik.masbasidptsp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The sign-in reply; stored whole as the credential.
 */
public class LoginResponseModel extends SimpleResponseModel {

    private DataBean data;
    private UserBean user;

    public DataBean getData() {
        return data;
    }

    public UserBean getUser() {
        return user;
    }

    public static class DataBean {
        private String nik;
        private String nama;

        public String getNik() {
            return nik;
        }

        public String getNama() {
            return nama;
        }
    }

    /**
     * The role is a free string, such as "petugas loket", the value the sign-in test checks.
     */
    public static class UserBean {
        @SerializedName("role_akses_basid")
        private String roleAksesBasid;

        public String getRoleAksesBasid() {
            return roleAksesBasid;
        }
    }
}
