// Stand-in for the EJB container that hosted the bookstore beans (its start).
package bookstore.container;

import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHomeHelper;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHomeHelper;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHomePOAInvokeHandler;
import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;

import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.naming.Context;

import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * An ORB and POA on 127.0.0.1 at the given port, a name service there for JNDI, the Book entity
 * home bound as "Book" and the BookSearch session home bound as "BookSearch". Start:
 * java bookstore.container.Container PORT
 */
public class Container {

  ORB orb;
  /** Book objects; the object id is the ISBN, the entity's primary key. */
  POA books;
  /** BookSearch session objects. */
  POA sessions;
  BookHome bookHome;
  BookSearchHome searchHome;

  public static void main(String[] args) throws Exception {
    Container container = start(Integer.parseInt(args[0]));
    System.out.println("Bookstore container ready on 127.0.0.1:" + args[0]);
    container.orb.run();
  }

  public static Container start(int port) throws Exception {
    // The ORB needs the first property on Java 17; the second makes narrow hand out the
    // bookstore's own _X_Stub classes.
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
    // Every ORB of this process, the ones JNDI and the handles make included, listens on loopback only.
    System.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
    // BookSearchBean.ejbCreate looks "Book" up through a plain new InitialContext().
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.glassfish.jndi.cosnaming.CNCtxFactory");
    System.setProperty(Context.PROVIDER_URL, "iiop://127.0.0.1:" + port);
    Properties props = new Properties();
    props.put("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
    props.put("org.omg.CORBA.ORBInitialHost", "127.0.0.1");
    props.put("org.omg.CORBA.ORBInitialPort", String.valueOf(port));

    Container c = new Container();
    c.orb = ORB.init(new String[0], props);
    POA root = POAHelper.narrow(c.orb.resolve_initial_references("RootPOA"));
    c.books = root.create_POA("Book", root.the_POAManager(),
        new Policy[] { root.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID) });
    c.sessions = root.create_POA("BookSearch", root.the_POAManager(), new Policy[0]);
    root.the_POAManager().activate();
    c.bookHome = BookHomeHelper.unchecked_narrow(root.servant_to_reference(new BookHomeServant(c)));
    c.searchHome = BookSearchHomeHelper.unchecked_narrow(
        root.servant_to_reference(new BookSearchHomePOAInvokeHandler(new SessionHome(c))));

    new TransientNameService((com.sun.corba.ee.spi.orb.ORB) c.orb, "NameService");
    NamingContextExt names = NamingContextExtHelper.narrow(c.orb.resolve_initial_references("NameService"));
    names.rebind(names.to_name("Book"), (org.omg.CORBA.Object) c.bookHome);
    names.rebind(names.to_name("BookSearch"), (org.omg.CORBA.Object) c.searchHome);
    return c;
  }

  public ORB orb() {
    return orb;
  }

  public void stop() {
    orb.shutdown(true);
    orb.destroy();
  }

  /** The stringified reference that a handle carries. */
  String ior(Object ref) {
    return orb.object_to_string((org.omg.CORBA.Object) ref);
  }

  static byte[] key(String isbn) {
    return isbn.getBytes(StandardCharsets.UTF_8);
  }

  /** The object id of ref in poa, or null when ref is not one of poa's objects. */
  static byte[] idIn(POA poa, Object ref) {
    try {
      return poa.reference_to_id((org.omg.CORBA.Object) ref);
    } catch (UserException e) {
      return null;
    }
  }

  /** Activates servant under id, or under a new id when id is null, and gives back the id. */
  static byte[] activate(POA poa, byte[] id, Servant servant) {
    try {
      if (id == null)
        return poa.activate_object(servant);
      poa.activate_object_with_id(id, servant);
      return id;
    } catch (UserException e) {
      throw new org.omg.CORBA.INTERNAL(e.toString());
    }
  }

  static void deactivate(POA poa, byte[] id) {
    try {
      poa.deactivate_object(id);
    } catch (UserException e) {
      throw new org.omg.CORBA.INTERNAL(e.toString());
    }
  }

  static org.omg.CORBA.Object reference(POA poa, byte[] id) {
    try {
      return poa.id_to_reference(id);
    } catch (UserException e) {
      throw new org.omg.CORBA.INTERNAL(e.toString());
    }
  }
}
