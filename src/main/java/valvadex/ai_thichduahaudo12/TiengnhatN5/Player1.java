/*
 * Keeps a screen's runtime state: a form environment of symbols bound to the screen, its
 * components and event handlers, a global variable environment, and queues of events, globals,
 * components and after-creation thunks that must be filled before $define. $define binds the
 * screen as Player1, evaluates the globals, builds the components reflectively, then runs the
 * thunks. It ends with two thunks of its own, which set the title and dispatch Player1's
 * Initialize event. The public ModuleMethod fields run through the frame by selector number.
 */
package valvadex.ai_thichduahaudo12.TiengnhatN5;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The Player1 screen: its procedures run through Player1$frame to the methods here. */
public class Player1 extends Form
{
  private final Player1$frame frame = new Player1$frame();
  public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
  public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
  public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
  public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 11, "send-error");
  public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
  public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
  public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");
  public final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 15, null);
  public final ModuleMethod $define = new ModuleMethod(frame, 16, "$define");
  public final ModuleMethod lambda$Fn3 = new ModuleMethod(frame, 17, null);

  /**
   * Keyed by Symbol, so lookups must use Symbol.valueOf; handlers sit here under
   * componentName$eventName.
   */
  public final Map<Symbol, Object> form$Mnenvironment = new HashMap<>();
  public final Map<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
  /** Each as componentName$eventName. */
  private final Set<String> events$Mnto$Mnregister = new HashSet<>();
  /** Each as { containerName, componentType, componentName, initThunk }. */
  private final List<Object[]> components$Mnto$Mncreate = new ArrayList<>();
  /** Each as { var, valueThunk }. */
  private final List<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
  private final List<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

  public Player1()
  {
    // Links the frame back to this screen; the ModuleMethod fields reach the screen only through
    // the frame.
    frame.$main = this;
  }

  public void androidLogForm(Object message)
  {
    System.err.println("Player1: " + message);
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Unbound names give Boolean.FALSE, so a name bound to FALSE looks unbound here;
    // isBoundInFormEnvironment tells the two apart.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return form$Mnenvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Built from toString, so a Symbol and a String with the same text register one event, and
    // duplicates collapse into one entry.
    events$Mnto$Mnregister.add(componentName + "$" + eventName);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components$Mnto$Mncreate.add(new Object[] { containerName, componentType, componentName, initThunk });
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    global$Mnvars$Mnto$Mncreate.add(new Object[] { var, valueThunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation.add(thunk);
  }

  public void sendError(Object error)
  {
    System.err.println(error);
  }

  public void processException(Object ex)
  {
    sendError(((Throwable) ex).getMessage());
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Goes on only if componentName$eventName was registered and the name is bound to this very
    // object (identity, not equals). With Player1$Click registered and Player1 bound to the
    // screen, dispatchEvent(screen, "Player1", "Click", args) proceeds, while any other Component
    // gives false.
    if (!events$Mnto$Mnregister.contains(componentName + "$" + eventName)
        || lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    Object handler = lookupHandler(componentName, eventName);
    if (!(handler instanceof Procedure)) {
      return false;
    }
    try
    {
      ((Procedure) handler).applyN(args);
      return true;
    }
    catch (Throwable ex)
    {
      // A throwing handler is reported on stderr and yields false, the same result as an unhandled
      // event.
      processException(ex);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public void $define() throws Throwable
  {
    addToFormEnvironment(Symbol.valueOf("Player1"), this);
    // Globals come before components, so component init thunks can read them.
    for (Object[] global : global$Mnvars$Mnto$Mncreate) {
      addToGlobalVarEnvironment(Symbol.valueOf(global[0].toString()), ((Procedure) global[1]).apply0());
    }
    for (Object[] entry : components$Mnto$Mncreate) {
      // Components are built in list order, so a container must be Player1 or a component listed
      // earlier; an unbound name gives Boolean.FALSE, which newInstance rejects with
      // IllegalArgumentException.
      Object container = lookupInFormEnvironment(Symbol.valueOf(entry[0].toString()));
      Object component = ((Class<?>) entry[1]).getConstructor(Component.class).newInstance(container);
      addToFormEnvironment(Symbol.valueOf(entry[2].toString()), component);
      ((Procedure) entry[3]).apply0();
    }
    // These run after any thunks queued before $define; a second $define appends both again.
    addToFormDoAfterCreation(lambda$Fn2);
    addToFormDoAfterCreation(lambda$Fn3);
    for (Object thunk : form$Mndo$Mnafter$Mncreation) {
      ((Procedure) thunk).apply0();
    }
  }

  static Object lambda2()
  {
    // Uses the Form created last, not necessarily the screen whose $define queued it.
    Form.getActiveForm().Title("Player1");
    return Values.empty;
  }

  static Object lambda3()
  {
    // Fails with ClassCastException if the last Form created is not a Player1.
    Player1 screen = (Player1) Form.getActiveForm();
    return Boolean.valueOf(screen.dispatchEvent(screen, "Player1", "Initialize", new Object[0]));
  }
}
