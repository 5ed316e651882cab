/*
 * Drives the self-cancel and call-response callbacks straight from a bare Activity, with no app
 * screen, against a local StoreServer loaded with the writeoff answers. Each test checks two
 * things: the form fields each callback posts, and the parsed bean that reaches the listener.
 * Before each test, setUp starts the server, points the app at it with device code EQ1, logs in,
 * builds the host Activity and starts listening for posted beans. last() reads whichever request
 * the server recorded most recently, so each check has to run right after the call it inspects.
 */
package com.welrovia.xjxh.xjmendianguanli;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.callresponse.CallResponseMatchBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.callresponse.CallResponseMatchCallBack;
import com.welrovia.xjxh.xjmendianguanli.selfcancel.SelfCancelActivityBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.selfcancel.SelfCancelActivityCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import storeserver.StoreServer;

import static com.welrovia.xjxh.xjmendianguanli.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The callbacks of the study-room write-off and call-response groups, which no screen names. */
@RunWith(RobolectricTestRunner.class)
public class WriteOffAndCallResponseTest {

    private StoreServer server;
    private Activity activity;
    private Posted posted;

    @Before
    public void setUp() {
        server = startServer("writeoff");
        // pointAppAt takes the started server, so startServer has to run first.
        pointAppAt(server, "EQ1");
        logIn();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // posted collects what the callbacks deliver; await blocks until a bean of the given class
        // arrives and returns it.
        posted = listen();
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    /**
     * With no recorded requests the index is -1 and List.get throws, so this is only called after
     * a request is known to have gone out.
     */
    private StoreServer.Request last() {
        List<StoreServer.Request> requests = server.requests();
        return requests.get(requests.size() - 1);
    }

    @Test
    public void aSessionIsWrittenOffOnlyWithItsId() {
        // Counting before the call lets the empty-session case prove that no request at all was
        // sent, not merely a wrong one.
        int before = server.requests().size();
        new SelfCancelActivityCallBack(activity).sendHttpRequest("C123", "");
        awaitToast("该场次uuid不能为空");
        assertEquals(before, server.requests().size());

        new SelfCancelActivityCallBack(activity).sendHttpRequest("C123", "S1");
        // Waiting for the posted bean guarantees the write-off request has been recorded before
        // last() reads it.
        posted.await(SelfCancelActivityBeanInfo.class);
        StoreServer.Request writeOff = last();
        assertTrue(writeOff.path.endsWith("crm/boolink/studyroom/activity_writeoff"));
        assertEquals("token-1", writeOff.fields.get("access_token"));
        assertEquals("C123", writeOff.fields.get("code"));
        assertEquals("D1", writeOff.fields.get("deptid"));
        assertEquals("EQ1", writeOff.fields.get("eqcode"));
        assertEquals("S1", writeOff.fields.get("activitySessionId"));
    }

    @Test
    public void theCallsWaitingForThisDeviceArrive() {
        new CallResponseMatchCallBack(activity).sendHttpRequest();
        // The answer bean is the parsed reply, so the assertions below check both the request sent
        // and the parsing of the writeoff folder's calling_rf answer.
        CallResponseMatchBeanInfo answer = posted.await(CallResponseMatchBeanInfo.class);
        StoreServer.Request match = last();
        assertTrue(match.path.endsWith("crm/boolink/callingresp/calling_rf"));
        assertEquals("token-1", match.fields.get("access_token"));
        assertEquals("EQ1", match.fields.get("equid"));
        // get(0) assumes the answer lists at least one waiting call; an empty list would throw
        // here.
        CallResponseMatchBeanInfo.PIdListBean call = answer.getPIdList().get(0);
        assertEquals("P1", call.getpId());
        assertEquals("呼叫器1", call.getCalldev());
        assertEquals("二楼文学区", call.getPosition());
        assertEquals(30, call.getTime());
    }
}
