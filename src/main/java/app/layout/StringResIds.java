/*
 * Plain int copies of resource ids; they match real resources only while the build assigns these
 * same values.
 */
package app.layout;

// 字符串资源 id
public final class StringResIds {

    public static final int dsv_ex_msg_dont_set_lm = 2131820732;
    public static final int dsv_ex_msg_adapter_wrong_recycler = 2131820731;

    public static final int status_bar_notification_info_overflow = 2131820980;

}
