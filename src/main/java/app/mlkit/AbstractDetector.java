/*
 * Abstract base for detectors whose detect method turns an input into a list, declaring
 * MlKitException on failure; the constructor passes 3 to the superclass.
 */
package app.mlkit;

import com.google.mlkit.common.MlKitException;

import java.util.List;

public abstract class AbstractDetector extends j.d_2 {

  public AbstractDetector() {
    super(3);
  }

  public abstract List detect(hb.a_2 input) throws MlKitException;
}
