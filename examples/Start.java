import valvadex.ai_thichduahaudo12.TiengnhatN5.Player1;

/** Does the runtime's part: creates the screen, runs its $define, and reports on it. */
public class Start
{
  public static void main(String[] args) throws Throwable
  {
    Player1 screen = new Player1();
    screen.$define.apply0();
    System.out.println("Title: " + screen.Title());
    System.out.println("Initialize handled: " + screen.dispatchEvent.apply4(screen, "Player1", "Initialize", new Object[0]));
  }
}
