/*
 * Drives Player1 through its ModuleMethod procedures instead of direct calls, using fake
 * procedures that log their argument arrays in calls and then throw or return a fixed result.
 * stderr is captured in err by an instance initializer and restored after each test. JUnit 4
 * builds a new instance per test method, so screen, calls and err start empty each time, and the
 * new screen is the active Form for $define's thunks.
 */
package valvadex.ai_thichduahaudo12.TiengnhatN5;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.Component;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class Player1Test
{
  private final Player1 screen = new Player1();
  private final List<Object[]> calls = new ArrayList<>();
  private final PrintStream stderr = System.err;
  private final ByteArrayOutputStream err = new ByteArrayOutputStream();

  {
    // Autoflushing, so text from sendError and androidLogForm is in err as soon as it is printed.
    System.setErr(new PrintStream(err, true));
  }

  @After
  public void restoreStderr()
  {
    System.setErr(stderr);
  }

  /**
   * Public and static with a public (Component) constructor, as the reflective lookup in $define
   * needs.
   */
  public static class Part implements Component
  {
    final Component container;

    public Part(Component container)
    {
      this.container = container;
    }
  }

  /** Records its arguments, then throws result if it is a Throwable, else returns it. */
  private Procedure procedure(Object result)
  {
    return new Procedure()
    {
      public Object applyN(Object[] args) throws Throwable
      {
        calls.add(args);
        if (result instanceof Throwable) {
          throw (Throwable) result;
        }
        return result;
      }
    };
  }

  private void bind(String name, Object value) throws Throwable
  {
    screen.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf(name), value);
  }

  private Object lookup(String name) throws Throwable
  {
    return screen.lookup$Mnin$Mnform$Mnenvironment.apply1(Symbol.valueOf(name));
  }

  @Test
  public void defineSetsTitleAndRunsInitializeHandler() throws Throwable
  {
    screen.add$Mnto$Mnevents.apply2(Symbol.valueOf("Player1"), Symbol.valueOf("Initialize"));
    bind("Player1$Initialize", procedure(null));
    screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1(procedure(null));
    screen.$define.apply0();
    assertEquals("Player1", screen.Title());
    // Two calls: the queued thunk, then the Initialize handler, which is reachable because $define
    // bound Player1 to screen.
    assertEquals(2, calls.size());
  }

  @Test
  public void formEnvironment() throws Throwable
  {
    Symbol x = Symbol.valueOf("x");
    // Unbound: FALSE from the one-argument form, the given default from the two-argument form.
    assertEquals(Boolean.FALSE, lookup("x"));
    assertEquals("d", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(x, "d"));
    assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(x));
    bind("x", 5);
    assertEquals(5, lookup("x"));
    assertEquals(5, screen.lookup$Mnin$Mnform$Mnenvironment.apply2(x, "d"));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(x));
  }

  @Test
  public void defineBuildsGlobalsAndComponents() throws Throwable
  {
    Symbol g = Symbol.valueOf("g");
    screen.add$Mnto$Mnglobal$Mnvars.apply2(g, procedure(42));
    screen.add$Mnto$Mncomponents.apply4(Symbol.valueOf("Player1"), Part.class, Symbol.valueOf("Button1"), procedure(null));
    screen.$define.apply0();
    assertEquals(42, screen.global$Mnvar$Mnenvironment.get(g));
    // The container is screen because $define binds Player1 before building components.
    assertSame(screen, ((Part) lookup("Button1")).container);
    // The global's value thunk and the component's init thunk.
    assertEquals(2, calls.size());
    screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(g, 7);
    assertEquals(7, screen.global$Mnvar$Mnenvironment.get(g));
  }

  @Test
  public void dispatchEvent() throws Throwable
  {
    Procedure click = procedure(null);
    Object[] args = { "a" };
    bind("Player1", screen);
    bind("Player1$Click", click);
    bind("Player1$Never", click);
    bind("Player1$Fail", procedure(new RuntimeException("boom")));
    screen.add$Mnto$Mnevents.apply2("Player1", "Click");
    screen.add$Mnto$Mnevents.apply2("Player1", "Fail");
    assertSame(click, screen.lookup$Mnhandler.apply2("Player1", "Click"));
    CallContext context = new CallContext();
    // A non-String event name gives a nonzero, non-matching code.
    assertEquals(-786429, screen.dispatchEvent.match4(screen, "Player1", 5, args, context));
    // 0 means matched; context keeps the call until runUntilValue applies it and returns the
    // dispatch result.
    assertEquals(0, screen.dispatchEvent.match4(screen, "Player1", "Click", args, context));
    assertEquals(Boolean.TRUE, context.runUntilValue());
    // The handler gets the very args array.
    assertSame(args, calls.get(0));
    // Bound, but never registered through add-to-events.
    assertEquals(Boolean.FALSE, screen.dispatchEvent.apply4(screen, "Player1", "Never", args));
    assertEquals(Boolean.FALSE, screen.dispatchEvent.apply4(screen, "Player1", "Fail", args));
    // Only the throwing handler's message reaches stderr.
    assertEquals(String.format("boom%n"), err.toString());
  }

  @Test
  public void errorAndLogOutput() throws Throwable
  {
    screen.send$Mnerror.apply1("bad");
    CallContext context = new CallContext();
    // The message is printed only when runUntilValue runs the matched call.
    assertEquals(0, screen.process$Mnexception.match1(new RuntimeException("boom"), context));
    context.runUntilValue();
    screen.android$Mnlog$Mnform.apply1("hi");
    assertEquals(String.format("bad%nboom%nPlayer1: hi%n"), err.toString());
  }

  @Test
  public void nonSymbolThrowsWrongType()
  {
    // A String where a Symbol is expected fails as WrongType naming argument 1.
    WrongType e = assertThrows(WrongType.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply2("x", 1));
    assertTrue(e.getMessage().contains("argument 1 to add-to-form-environment"));
  }
}
