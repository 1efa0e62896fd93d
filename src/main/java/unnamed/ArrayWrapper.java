package unnamed;

/**
 * Records which constructor created the instance.
 */
public final class ArrayWrapper {
  /**
   * 0 means no-arg, 1 means byte[] and 2 means char[]. Array contents are not kept.
   */
  public final int kind;

  public ArrayWrapper(char[] arrayOfChar){
    kind = 2;
  }

  public ArrayWrapper(byte[] arrayOfByte){
    kind = 1;
  }

  public ArrayWrapper(){
    kind = 0;
  }
}
