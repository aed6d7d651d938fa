/*
 * Drives the bookstore beans end to end over IIOP. The @BeforeAll method finds a free loopback
 * port, starts the Container there, creates a separate client ORB and looks up the Book and
 * BookSearch homes through a CosNaming JNDI context; @AfterAll shuts both down. Every test shares
 * these statics and the container's one in-memory store, so each uses its own ISBN prefix (2-, 3-,
 * 4-, and so on) to stay apart from the others in any order. Some tests reach the generated
 * Helper, Holder and stub classes by name through reflection, and the last one installs
 * ExtDelegate on fresh stubs to watch colocated calls.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bookstore.container.Container;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBMetaData;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.Streamable;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * The bookstore beans between a client ORB and the container stand-in on a free loopback port,
 * through the project's stubs, POAs and invoke handlers.
 */
class BookstoreTest {

  /**
   * This prefix is joined with a bean name to load its interface, Helper, Holder and _Name_Stub
   * classes by reflection.
   */
  static final String PKG = "com.borland.samples.micro.mobilebookstore.bookstore.ejb.";
  static Container container;
  static ORB client;
  static BookHome books;
  static BookSearchHome searches;

  @BeforeAll
  static void start() throws Exception {
    int port;
    // Binding port 0 on loopback makes the system pick a free port; the socket closes at once so
    // that the container can bind that number.
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
      port = socket.getLocalPort();
    }
    container = Container.start(port);
    // The client has its own ORB, apart from container.orb(), which only the colocated test uses.
    client = ORB.init(new String[0], null);
    Hashtable env = new Hashtable();
    // PROVIDER_URL points the CosNaming provider at the container's port, and
    // java.naming.corba.orb makes the context use this client ORB.
    env.put(Context.INITIAL_CONTEXT_FACTORY, "org.glassfish.jndi.cosnaming.CNCtxFactory");
    env.put(Context.PROVIDER_URL, "iiop://127.0.0.1:" + port);
    env.put("java.naming.corba.orb", client);
    Context context = new InitialContext(env);
    books = (BookHome) PortableRemoteObject.narrow(context.lookup("Book"), BookHome.class);
    searches = (BookSearchHome) PortableRemoteObject.narrow(context.lookup("BookSearch"), BookSearchHome.class);
  }

  @AfterAll
  static void stop() {
    client.destroy();
    container.stop();
  }

  /** BookSearch finds a book by ISBN; an unknown ISBN reaches the client as RemoteException. */
  @Test
  void findsABookByIsbn() throws Exception {
    books.create("0-201-63361-2", "Gamma et al.", "Design Patterns", 49.95, 7);
    BookSearch search = searches.create();
    // The references that come back are instances of the generated stub classes.
    assertInstanceOf(_BookSearch_Stub.class, search);
    Book book = search.findBookByISBN("0-201-63361-2");
    assertInstanceOf(_Book_Stub.class, book);
    assertEquals("Design Patterns", book.getBooktitle());
    assertEquals("Gamma et al.", book.getAuthor());
    assertEquals(49.95, book.getPrice());
    assertEquals(7, book.getInstock());
    RemoteException e = assertThrows(RemoteException.class, () -> search.findBookByISBN("9-999-99999-9"));
    assertTrue(e.getMessage().contains("No book with ISBN 9-999-99999-9"), e.getMessage());
  }

  /** Both creates, a refused duplicate, the finders, and setters seen by later getters. */
  @Test
  void createsFindsAndChangesBooks() throws Exception {
    // A null price is accepted because price is a Double, and it reads back as null.
    Book full = books.create("2-1", "Author", "Title", null, 3);
    // The one-argument create leaves author, title, price and stock null.
    Book bare = books.create("2-2");
    assertEquals("2-2", bare.getIsbn());
    assertNull(bare.getAuthor());
    assertNull(bare.getPrice());
    assertNull(full.getPrice());
    // A taken ISBN is refused by either create, whatever the other arguments are.
    assertThrows(DuplicateKeyException.class, () -> books.create("2-1"));
    assertThrows(DuplicateKeyException.class, () -> books.create("2-2", "A", "T", 1.0, 1));
    assertThrows(ObjectNotFoundException.class, () -> books.findByPrimaryKey("2-3"));

    // The setters go through one stub and are read back through a fresh reference from
    // findByPrimaryKey, which shows the state lives in the container.
    full.setPrice(12.5);
    full.setAuthor(null);
    full.setBooktitle("Second title");
    full.setInstock(4);
    Book found = books.findByPrimaryKey("2-1");
    assertEquals(12.5, found.getPrice());
    assertNull(found.getAuthor());
    assertEquals("Second title", found.getBooktitle());
    assertEquals(4, found.getInstock());

    // findAll gives untyped elements, so each is narrowed before its key is read; the test checks
    // only containment because other tests add books to the same store.
    Set<String> isbns = new HashSet<>();
    for (Object each : books.findAll())
      isbns.add(((Book) PortableRemoteObject.narrow(each, Book.class)).getIsbn());
    assertTrue(isbns.contains("2-1") && isbns.contains("2-2"), isbns.toString());
  }

  /** The inherited EJBObject operations of a Book and of a BookSearch. */
  @Test
  void answersTheEJBObjectOperations() throws Exception {
    Book one = books.create("3-1", "A", "One", 1.0, 1);
    Book two = books.create("3-2");
    // The primary key of a Book is its ISBN string.
    assertEquals("3-1", one.getPrimaryKey());
    // Two separate finds for one key give identical objects, so identity follows the key, not the
    // stub instance.
    assertTrue(books.findByPrimaryKey("3-1").isIdentical(books.findByPrimaryKey("3-1")));
    assertFalse(one.isIdentical(two));
    // A handle resolves back to a live reference, which still needs narrowing.
    assertEquals("One", ((Book) PortableRemoteObject.narrow(one.getHandle().getEJBObject(), Book.class)).getBooktitle());
    BookHome home = (BookHome) PortableRemoteObject.narrow(one.getEJBHome(), BookHome.class);
    assertEquals("3-2", home.findByPrimaryKey("3-2").getIsbn());

    // After remove, the key is gone from the home and the old reference is dead, so its calls
    // raise NoSuchObjectException.
    one.remove();
    assertThrows(ObjectNotFoundException.class, () -> books.findByPrimaryKey("3-1"));
    assertThrows(NoSuchObjectException.class, () -> one.getIsbn());

    BookSearch search = searches.create();
    // A BookSearch has no primary key, and two instances from its home count as identical, unlike
    // any Book.
    assertThrows(RemoteException.class, () -> search.getPrimaryKey());
    assertTrue(search.isIdentical(searches.create()));
    assertFalse(search.isIdentical(two));
    search.remove();
    assertThrows(NoSuchObjectException.class, () -> search.findBookByISBN("3-2"));
  }

  /** The inherited EJBHome operations. */
  @Test
  void answersTheEJBHomeOperations() throws Exception {
    EJBMetaData meta = books.getEJBMetaData();
    assertEquals(BookHome.class, meta.getHomeInterfaceClass());
    assertEquals(Book.class, meta.getRemoteInterfaceClass());
    assertEquals(String.class, meta.getPrimaryKeyClass());
    assertFalse(meta.isSession());
    // The home reached through the metadata and the one reached through the home handle share the
    // store: a book created through one is found through the other.
    BookHome home = (BookHome) PortableRemoteObject.narrow(meta.getEJBHome(), BookHome.class);
    assertEquals("4-1", home.create("4-1").getIsbn());
    BookHome byHandle = (BookHome) PortableRemoteObject.narrow(books.getHomeHandle().getEJBHome(), BookHome.class);
    assertEquals("4-1", byHandle.findByPrimaryKey("4-1").getIsbn());

    books.remove("4-1");
    assertThrows(ObjectNotFoundException.class, () -> books.findByPrimaryKey("4-1"));
    // Removing a key that is already gone is refused with RemoveException.
    assertThrows(RemoveException.class, () -> books.remove("4-1"));
    books.remove(books.create("4-2").getHandle());
    assertThrows(ObjectNotFoundException.class, () -> books.findByPrimaryKey("4-2"));

    assertTrue(searches.getEJBMetaData().isStatelessSession());
    BookSearch search = searches.create();
    // The session home refuses removal by key; removal by handle works and kills the session
    // reference.
    assertThrows(RemoveException.class, () -> searches.remove("key"));
    searches.remove(search.getHandle());
    assertThrows(NoSuchObjectException.class, () -> search.findBookByISBN("4-2"));
  }

  /** Each Helper and Holder on CORBA streams and in an Any; narrow and bind refuse with BAD_PARAM. */
  @Test
  void helpersAndHoldersCarryTheirTypes() throws Exception {
    // The names and objects arrays run in parallel: a new Book, the Book home, a new BookSearch
    // and the BookSearch home, one for each generated interface.
    String[] names = { "Book", "BookHome", "BookSearch", "BookSearchHome" };
    Object[] objects = { books.create("5-1"), books, searches.create(), searches };
    for (int i = 0; i < names.length; i++) {
      Class type = Class.forName(PKG + names[i]);
      Class helper = Class.forName(PKG + names[i] + "Helper");
      Class stub = Class.forName(PKG + "_" + names[i] + "_Stub");
      org.omg.CORBA.Object object = (org.omg.CORBA.Object) objects[i];

      // Each object is written twice to one stream, by Helper.write and then by a Holder, and read
      // back in the same order by Helper.read and Holder._read; both copies must denote the same
      // object.
      OutputStream out = client.create_output_stream();
      helper.getMethod("write", OutputStream.class, type).invoke(null, out, object);
      ((Streamable) Class.forName(PKG + names[i] + "Holder").getConstructor(type).newInstance(object))._write(out);
      InputStream in = out.create_input_stream();
      Object read = helper.getMethod("read", InputStream.class).invoke(null, in);
      Streamable holder = (Streamable) Class.forName(PKG + names[i] + "Holder").getConstructor().newInstance();
      holder._read(in);
      Object held = holder.getClass().getField("value").get(holder);
      assertInstanceOf(stub, read);
      assertTrue(object._is_equivalent((org.omg.CORBA.Object) read) && object._is_equivalent((org.omg.CORBA.Object) held));

      // The Helper's TypeCode must be an object reference named after the interface, with the
      // Helper's id, and equal to the Holder's type.
      TypeCode tc = (TypeCode) helper.getMethod("type").invoke(null);
      assertEquals(TCKind.tk_objref, tc.kind());
      assertEquals(names[i], tc.name());
      assertEquals(helper.getMethod("id").invoke(null), tc.id());
      assertTrue(tc.equal(holder._type()));

      // An Any filled through Helper.insert takes the Helper's type and gives the object back
      // through extract.
      Any any = client.create_any();
      helper.getMethod("insert", Any.class, type).invoke(null, any, object);
      assertTrue(tc.equal(any.type()));
      assertTrue(object._is_equivalent((org.omg.CORBA.Object) helper.getMethod("extract", Any.class).invoke(null, any)));
    }
    // objects[2] is a BookSearch, so only BookSearchHelper accepts it; narrow, extract and
    // write_Object of the other Helpers throw BAD_PARAM.
    org.omg.CORBA.Object search = (org.omg.CORBA.Object) objects[2];
    assertThrows(BAD_PARAM.class, () -> BookHelper.narrow(search));
    assertThrows(BAD_PARAM.class, () -> BookHomeHelper.narrow(search));
    assertInstanceOf(_BookSearch_Stub.class, BookSearchHelper.narrow(search));
    Any any = client.create_any();
    BookSearchHelper.insert(any, (BookSearch) search);
    assertThrows(BAD_PARAM.class, () -> BookHelper.extract(any));
    assertThrows(BAD_PARAM.class, () -> new BookHelper().write_Object(client.create_output_stream(), search));
    assertThrows(BAD_PARAM.class, () -> BookSearchHomeHelper.bind(client, "BookSearch"));
  }

  /** Stubs on the container's own ORB take the local path; a ServantObjectExt sees how each call ended. */
  @Test
  void colocatedCallsReportTheirCompletion() throws Exception {
    books.create("6-1", "A", "Colocated", 1.0, 1);
    // Names resolved through the container's own ORB give references that run calls on the local
    // servant, as _is_local confirms.
    NamingContextExt names = NamingContextExtHelper.narrow(container.orb().resolve_initial_references("NameService"));
    BookHome home = BookHomeHelper.narrow(names.resolve_str("Book"));
    Book book = home.findByPrimaryKey("6-1");
    assertTrue(((ObjectImpl) home)._is_local() && ((ObjectImpl) book)._is_local());
    assertEquals("6-1", book.getPrimaryKey());

    // Each logged stub is a fresh generated stub whose delegate wraps a colocated reference, so
    // its calls pass through ExtDelegate's servant_preinvoke and servant_postinvoke.
    StringBuilder log = new StringBuilder();
    _Book_Stub loggedBook = new _Book_Stub();
    loggedBook._set_delegate(new ExtDelegate((ObjectImpl) book, log));
    assertEquals("Colocated", loggedBook.getBooktitle());
    _BookHome_Stub loggedHome = new _BookHome_Stub();
    loggedHome._set_delegate(new ExtDelegate((ObjectImpl) home, log));
    assertThrows(ObjectNotFoundException.class, () -> loggedHome.findByPrimaryKey("6-9"));
    BookSearch search = BookSearchHomeHelper.narrow(names.resolve_str("BookSearch")).create();
    _BookSearch_Stub loggedSearch = new _BookSearch_Stub();
    loggedSearch._set_delegate(new ExtDelegate((ObjectImpl) search, log));
    assertThrows(RemoteException.class, () -> loggedSearch.findBookByISBN("6-9"));
    // The getter runs as the operation _get_booktitle and ends normally, the finder's
    // ObjectNotFoundException is logged by name, and the search failure ends as a CORBA UNKNOWN,
    // which the client saw as RemoteException; post follows each call either way.
    assertEquals("pre:_get_booktitle;normal;post;"
        + "pre:findByPrimaryKey;exceptional:ObjectNotFoundException;post;"
        + "pre:findBookByISBN;exceptional:UNKNOWN;post;", log.toString());
  }

  /**
   * Hands a stub the servant of a colocated reference inside a ServantObjectExt and logs the
   * callbacks; the calls themselves go to the reference's own delegate.
   */
  static class ExtDelegate extends Delegate {
    /**
     * This is the colocated reference whose own delegate does the real pre- and postinvoke.
     */
    final ObjectImpl target;
    final StringBuilder log;

    ExtDelegate(ObjectImpl target, StringBuilder log) {
      this.target = target;
      this.log = log;
    }

    static class Ext extends ServantObjectExt {
      /**
       * Keeps the ServantObject that target issued, so postinvoke can return it to target.
       */
      ServantObject original;
      StringBuilder log;

      public void normalCompletion() {
        log.append("normal;");
      }

      public void exceptionalCompletion(Throwable thrown) {
        log.append("exceptional:").append(thrown.getClass().getSimpleName()).append(';');
      }
    }

    /**
     * Reports local exactly when the target does, so the stub picks the servant path.
     */
    public boolean is_local(org.omg.CORBA.Object self) {
      return target._is_local();
    }

    /**
     * Asks target for the real ServantObject, copies its servant into the Ext the stub will call,
     * and logs pre with the operation name before the call runs.
     */
    public ServantObject servant_preinvoke(org.omg.CORBA.Object self, String operation, Class expectedType) {
      Ext ext = new Ext();
      ext.original = target._servant_preinvoke(operation, expectedType);
      ext.servant = ext.original.servant;
      ext.log = log;
      log.append("pre:").append(operation).append(';');
      return ext;
    }

    public void servant_postinvoke(org.omg.CORBA.Object self, ServantObject servant) {
      // Unwraps the Ext so that target gets back the ServantObject it issued, then logs post.
      target._servant_postinvoke(((Ext) servant).original);
      log.append("post;");
    }

    /**
     * Each other Delegate operation throws NO_IMPLEMENT, so the logged stubs work only while they
     * stay on the local servant path.
     */
    public org.omg.CORBA.Object get_interface_def(org.omg.CORBA.Object self) { throw new NO_IMPLEMENT(); }
    public org.omg.CORBA.Object duplicate(org.omg.CORBA.Object self) { throw new NO_IMPLEMENT(); }
    public void release(org.omg.CORBA.Object self) { throw new NO_IMPLEMENT(); }
    public boolean is_a(org.omg.CORBA.Object self, String id) { throw new NO_IMPLEMENT(); }
    public boolean non_existent(org.omg.CORBA.Object self) { throw new NO_IMPLEMENT(); }
    public boolean is_equivalent(org.omg.CORBA.Object self, org.omg.CORBA.Object other) { throw new NO_IMPLEMENT(); }
    public int hash(org.omg.CORBA.Object self, int max) { throw new NO_IMPLEMENT(); }
    public org.omg.CORBA.Request request(org.omg.CORBA.Object self, String operation) { throw new NO_IMPLEMENT(); }
    public org.omg.CORBA.Request create_request(org.omg.CORBA.Object self, org.omg.CORBA.Context ctx, String operation,
        org.omg.CORBA.NVList args, org.omg.CORBA.NamedValue result) { throw new NO_IMPLEMENT(); }
    public org.omg.CORBA.Request create_request(org.omg.CORBA.Object self, org.omg.CORBA.Context ctx, String operation,
        org.omg.CORBA.NVList args, org.omg.CORBA.NamedValue result, org.omg.CORBA.ExceptionList exceptions,
        org.omg.CORBA.ContextList contexts) { throw new NO_IMPLEMENT(); }
  }
}
