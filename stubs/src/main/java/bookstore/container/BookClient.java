// Not a stand-in: the README's client example of the bookstore beans, run against the container stand-in.
package bookstore.container;

import com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

/**
 * The client example: java bookstore.container.BookClient PORT ISBN [ISBN AUTHOR TITLE PRICE INSTOCK]...
 * creates each book given through the home bound as "Book", then finds ISBN through BookSearch and
 * prints it.
 */
public class BookClient {

  public static void main(String[] args) throws Exception {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
    System.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
    ORB orb = ORB.init(new String[0], null);
    try {
      Hashtable env = new Hashtable();
      env.put(Context.INITIAL_CONTEXT_FACTORY, "org.glassfish.jndi.cosnaming.CNCtxFactory");
      env.put(Context.PROVIDER_URL, "iiop://127.0.0.1:" + args[0]);
      env.put("java.naming.corba.orb", orb);
      Context context = new InitialContext(env);

      BookHome books = (BookHome) PortableRemoteObject.narrow(context.lookup("Book"), BookHome.class);
      for (int i = 2; i + 4 < args.length; i += 5)
        books.create(args[i], args[i + 1], args[i + 2], Double.valueOf(args[i + 3]), Integer.valueOf(args[i + 4]));

      BookSearchHome searchHome =
          (BookSearchHome) PortableRemoteObject.narrow(context.lookup("BookSearch"), BookSearchHome.class);
      BookSearch search = searchHome.create();
      Book book = search.findBookByISBN(args[1]);
      System.out.println("ISBN " + book.getIsbn() + ": \"" + book.getBooktitle() + "\" by " + book.getAuthor()
          + ", price " + book.getPrice() + ", in stock " + book.getInstock());
      search.remove();
    } finally {
      orb.destroy();
    }
  }
}
