/*
 * Tries to open a TCP connection to address:port, turns the outcome into a status word, hands it
 * to the options object, then waits and asks that object to start the next ping. Both setObject
 * and setVariables must run before run(), since startPing reads all four values.
 */
package ping;

import java.io.DataInputStream;
import java.io.PrintStream;
import java.net.Socket;

public class task implements Runnable {

    int port;
    int err = 0;
    String address;
    String status;
    options cls;
    int time;
@Override
    public void run() {
        startPing();
    }


    public void setObject(options opt, int tm){
        cls = opt;
        time = tm;
    }

    public void setVariables(String add, int por){
        address = add;
        port = por;
    }

    public void startPing(){
        // The reset lets a success report Online even after an earlier failure.
        err = 0;
        try {
                Socket s=new Socket(address,port);

                DataInputStream dis=new DataInputStream(s.getInputStream());

                PrintStream ps=new PrintStream(s.getOutputStream());
                s.close();
            }
            catch(Exception e){
                System.out.println(e.getMessage());
                String msg = e.getMessage();
                err=1;
                if(msg.contains("refused")){
                    err=1;
                }
                // A message naming the address means Unknown Host and overrides the Offline
                // default; any other failure stays at 1.
                if(msg.contains(address)){
                    err=2;
                }
            }

        if(err == 0){
            status = "Online";
        }
        if(err == 1){
            status = "Offline";
        }
        if(err == 2){
            status = "Unknown Host";
        }
        // This throws if setObject was never called.
        cls.setStatus(status);
        cls.displayNote("Connection Note", address + ":" + port + " is " + status);
        try {
            // Sleeps time seconds before asking cls to start the next ping.
            Thread.sleep(time * 1000);
            cls.startPing();
        }
        catch (Exception e){

        }

    }


}
