// Stand-in for the components runtime's Form: the screen base, without Android.
package com.google.appinventor.components.runtime;

public class Form implements Component
{
  private static Form activeForm;
  private String title = "";

  public Form()
  {
    activeForm = this;
  }

  /** The screen created last. */
  public static Form getActiveForm()
  {
    return activeForm;
  }

  public String Title()
  {
    return title;
  }

  public void Title(String title)
  {
    this.title = title;
  }
}
