package com.borland.datastore.jdbc;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.DriverManager;
import java.util.Vector;

/**
 * The database server: it listens on a port and answers each client (the driver's BConnection)
 * with a ServerConnection of its own. Database files that a client names by a relative name lie
 * in the server's directory, which is also where the connections keep their temporary files.
 *
 * java com.borland.datastore.jdbc.DataStoreServer port directory [address]
 * listens on 127.0.0.1 unless an address to listen on is given.
 */
public class DataStoreServer implements Runnable {
  private final ServerSocket serverSocket;
  private final String directory;
  /** The connections started and not yet closed. */
  private final Vector connections = new Vector();

  /** Listens on port of address (0 for a free port) for clients of the files in directory. */
  public DataStoreServer(InetAddress address, int port, String directory) throws IOException {
    if (!new File(directory).isDirectory())
      throw new IOException("No directory " + directory);
    this.directory = directory;
    serverSocket = new ServerSocket(port, 50, address);
  }

  public static void main(String[] args) throws IOException {
    if (args.length < 2) {
      System.err.println("usage: DataStoreServer port directory [address]");
      System.exit(2);
    }
    DataStoreServer server = new DataStoreServer(InetAddress.getByName(args.length > 2 ? args[2] : "127.0.0.1"), Integer.parseInt(args[0]), args[1]);
    System.out.println("Listening on " + server.serverSocket.getLocalSocketAddress() + " for the database files in " + args[1]);
    server.run();
  }

  public int getPort() {
    return serverSocket.getLocalPort();
  }

  /** Accepts clients until shutdown, each answered by a ServerConnection thread. */
  public void run() {
    while (!serverSocket.isClosed()) {
      try {
        Socket socket = serverSocket.accept();
        new ServerConnection(new Stream(socket), this, directory);
      } catch (IOException e) {
        if (!serverSocket.isClosed())
          reportError(1, this, null, e);
      }
    }
  }

  /** Stops listening and closes the connections. */
  public void shutdown() throws IOException {
    serverSocket.close();
    Object[] open = connections.toArray();
    for (int i = 0; i < open.length; i++)
      ((ServerConnection) open[i]).close();
  }

  void connectionStarted(ServerConnection connection) {
    connections.addElement(connection);
  }

  /** Logs the file and user a client opened, when DriverManager has a log writer. */
  void connectionOpened(ServerConnection connection) {
    if (BConnection.isLogging(2))
      DriverManager.println(connection.getUserName() + " from " + connection.getInetAddress() + " opened " + connection.getFileName());
  }

  void connectionClosed(ServerConnection connection) {
    connections.removeElement(connection);
  }

  /** Reports a failure of source (the server, or a connection with what it was doing). */
  void reportError(int code, Object source, Object context, Throwable ex) {
    System.err.println("Error " + code + " in " + source + (context != null && context != source ? " (" + context + ")" : "") + ": " + ex);
    SqlState.log(ex);
  }
}
