/*
 * Drives the window against a local server socket and polls the status label until the task
 * reports the expected state for each host and port.
 */
package ping;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;

public class optionsTest {

    @Test
    public void statusFollowsHost() throws Exception {
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        options opt = new options();
        // 70000 is above the largest TCP port, 65535, so no connection can be made.
        opt.port.setText("70000");
        opt.seconds.setText("1");
        opt.startPing();
        await(opt, "Offline");
        opt.port.setText("" + server.getLocalPort());
        opt.address.setText("nosuchhost.invalid");
        await(opt, "Unknown Host");
        opt.address.setText("localhost");
        await(opt, "Online");
        Socket client = server.accept();
        client.setSoTimeout(5000);
        // -1 shows the connecting side closed without sending data.
        assertEquals(-1, client.getInputStream().read());
        server.close();
        await(opt, "Offline");
    }

    void await(options opt, String st) throws Exception {
        // Polls up to 200 times at 100 ms, about 20 seconds, before asserting.
        for (int i = 0; i < 200 && !st.equals(opt.status.getText()); i++) {
            Thread.sleep(100);
        }
        assertEquals(st, opt.status.getText());
    }
}
