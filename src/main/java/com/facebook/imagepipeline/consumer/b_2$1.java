package com.facebook.imagepipeline.consumer;

public final class b_2$1
  implements t<com.facebook.b.a.c_2>
{
  // Value captured from the enclosing scope
  final n val$a;
  
  /**
   * Sets the only field once; being final, it never changes afterward.
   */
  public b_2$1(n captured)
  {
    this.val$a = captured;
  }
}
