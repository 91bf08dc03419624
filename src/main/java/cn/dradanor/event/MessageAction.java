package cn.dradanor.event;

/**
 * Action strings shared between senders and receivers; changing a value breaks any receiver still
 * matching the old text.
 */
public class MessageAction {

    public static final String PHONE_REGIST = "BROAD_PHONE_REGIST";


    /**
     * The prefix has no dot before UP, so these must be matched exactly as written.
     */
    public static final String UP_PROGRESS = "cn.com.ywatchUP_PROGRESS";
    public static final String UP_FAILURE = "cn.com.ywatchUP_FAILURE";
    public static final String UP_SUCCESS = "cn.com.ywatchUP_SUCCESS";
    public static final String UP_TRANS_STATE = "cn.com.ywatchUP_TRANS_STATE";

}
