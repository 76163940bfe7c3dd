/*
 * Gson-decoded total_number and list of users, with keys matching the field names.
 */
package im.zico.fancy.api.model;

import java.util.List;

public class SearchUserResult {
    public int total_number;
    public List<User> users;
}
