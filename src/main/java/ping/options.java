/*
 * Shows a Swing window for a host, port and seconds value; Start passes them and the window itself
 * to a task on a new thread, which can report back through setStatus and displayNote.
 */
package ping;

import java.awt.GridLayout;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.image.BufferedImage;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class options extends JFrame {

    JTextField address = new JTextField("localhost", 15);
    JTextField port = new JTextField("80");
    JTextField seconds = new JTextField("5");
    JLabel status = new JLabel();
    TrayIcon icon = new TrayIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    /**
     * Shared by every Start click, so each click resets its values and runs another thread on the
     * same object.
     */
    task tsk = new task();

    public options(){
        setLayout(new GridLayout(0, 1));
        add(address);
        add(port);
        add(seconds);
        JButton start = new JButton("Start");
        start.addActionListener(e -> startPing());
        add(start);
        add(status);
        pack();
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }

    public void startPing(){
        tsk.setObject(this, Integer.parseInt(seconds.getText()));
        tsk.setVariables(address.getText(), Integer.parseInt(port.getText()));
        new Thread(tsk).start();
    }

    public void setStatus(String st){
        status.setText(st);
    }

    public void displayNote(String title, String message){
        icon.displayMessage(title, message, TrayIcon.MessageType.INFO);
    }

    public static void main(String[] args) throws Exception {
        options opt = new options();
        // Adding the icon to the tray lets displayNote messages appear; this throws where no tray
        // is supported.
        SystemTray.getSystemTray().add(opt.icon);
        opt.setVisible(true);
    }
}
