/*
 * Builds a binding object for layout ids 51 to 100 from a view whose tag matches what that id
 * expects, and rejects views whose tag does not match. A call enters the private switch. For each
 * id it decodes an expected tag string from a byte array and an integer key with one of two
 * decoders, compares that string to the tag, and on a match constructs the binding from the
 * component and view. On a mismatch, a second decode with another key runs through a TextBuilders
 * helper with a fresh StringBuilder and the tag, and the result becomes the message of an
 * IllegalArgumentException. No instance state is read or written.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.strings.codec.StringDecoder;

import app.databinding.layouts.Layout51Binding;
import app.databinding.layouts.Layout52Binding;
import app.databinding.layouts.Layout53Binding;
import app.databinding.layouts.Layout54Binding;
import app.databinding.layouts.Layout55Binding;
import app.databinding.layouts.Layout56Binding;
import app.databinding.layouts.Layout57Binding;
import app.databinding.layouts.Layout58Binding;
import app.databinding.layouts.Layout59Binding;
import app.databinding.layouts.Layout60Binding;
import app.databinding.layouts.Layout61Binding;
import app.databinding.layouts.Layout62Binding;
import app.databinding.layouts.Layout63Binding;
import app.databinding.layouts.Layout64Binding;
import app.databinding.layouts.Layout65Binding;
import app.databinding.layouts.Layout66Binding;
import app.databinding.layouts.Layout67Binding;
import app.databinding.layouts.Layout68Binding;
import app.databinding.layouts.Layout69Binding;
import app.databinding.layouts.Layout70Binding;
import app.databinding.layouts.Layout71Binding;
import app.databinding.layouts.Layout72Binding;
import app.databinding.layouts.Layout73Binding;
import app.databinding.layouts.Layout74Binding;
import app.databinding.layouts.Layout75Binding;
import app.databinding.layouts.Layout76Binding;
import app.databinding.layouts.Layout77Binding;
import app.databinding.layouts.Layout78Binding;
import app.databinding.layouts.Layout79Binding;
import app.databinding.layouts.Layout80Binding;
import app.databinding.layouts.Layout81Binding;
import app.databinding.layouts.Layout83Binding;
import app.databinding.layouts.Layout84Binding;
import app.databinding.layouts.Layout85Binding;
import app.databinding.layouts.Layout86Binding;
import app.databinding.layouts.Layout87Binding;
import app.databinding.layouts.Layout88Binding;
import app.databinding.layouts.Layout89Binding;
import app.databinding.layouts.Layout90Binding;
import app.databinding.layouts.Layout91Binding;
import app.databinding.layouts.Layout92Binding;
import app.databinding.layouts.Layout93Binding;
import app.databinding.layouts.Layout94Binding;
import app.databinding.layouts.Layout95Binding;
import app.databinding.layouts.Layout96Binding;
import app.databinding.layouts.Layout97Binding;
import app.databinding.layouts.Layout98Binding;
import app.databinding.layouts.Layout99Binding;
import app.databinding.layouts.Layout100Binding;
import app.databinding2.ProgressItemBinding;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

/**
 * Subclass of the data binding library's DataBinderMapper, the type through which that library
 * looks up bindings by layout id. The factory below is private, so only code inside this class can
 * reach the switch.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Compile-time int constants whose names repeat their values. LAYOUT_ID_51 and LAYOUT_ID_52
   * label the first two cases, so editing either value changes which layout id reaches
   * Layout51Binding or Layout52Binding. Ids 53 to 100 are written as bare literals and do not
   * depend on these constants.
   */
  private static final int LAYOUT_ID_6 = 6;
  private static final int LAYOUT_ID_52 = 52;
  private static final int LAYOUT_ID_51 = 51;
  private static final int LAYOUT_ID_3 = 3;

  // Creates the binding for layout ids 51 to 100 after checking the view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Every case ends in return or throw, so no case falls through into the next. An id with no
    // label, anything below 51 or above 100, leaves the switch and reaches the final return. The
    // decoder and both keys vary from case to case and are not computed from the id, so each
    // case's values stand on their own.
    switch(layoutId) {
      // Worked path: layoutId 51 matches this label through LAYOUT_ID_51. The tag is compared with
      // the string decoded using key 217, and only an equal tag returns Layout51Binding.
      case  LAYOUT_ID_51: {
        // The decoded value is the receiver of equals and the tag is the argument. By the equals
        // contract a null tag compares false, so a view with no tag takes the exception path
        // rather than getting a binding. The expected string is decoded again on every call;
        // nothing here caches it.
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 217).equals(tag)) {
          // The component and view are passed to the binding constructor unchanged, and the view
          // is the one whose tag was just checked.
          return new Layout51Binding(bindingComponent, view);
        }
        // A new StringBuilder is made for each failure, so one rejected call's text cannot leak
        // into another's. The builder is handed to the helper together with the tag, and the
        // helper's return value, not the builder, becomes the message.
        StringBuilder builder = new StringBuilder();
        // appendDecoded here and appendDecodedObject in other cases take the same four arguments
        // in the same order: bytes, key, builder, tag. Which helper a case uses, and its key (187
        // here), are fixed per case and unrelated to the key used for the match check.
        String message = TextBuilders.appendDecoded(new byte[] {}, 187, builder, tag);
        // IllegalArgumentException is unchecked, so callers are not forced to catch it. A view
        // with the wrong tag stops here instead of receiving a binding of a class built for a
        // different layout.
        throw new IllegalArgumentException(message);
      }
      // Same shape as case 51, but the check uses StringDecoder.decode with key 207 instead of
      // Base64Decryptor, and the message comes from appendDecodedObject with key 195.
      case  LAYOUT_ID_52: {
        if (StringDecoder.decode(new byte[] {}, 207).equals(tag)) {
          return new Layout52Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 195, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // From this case on, the labels are integer literals rather than named constants. Behaviour
      // is the same either way, because a switch label only needs a compile-time constant value.
      case  53: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 201).equals(tag)) {
          return new Layout53Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 244, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // Example trace: layoutId 54 with a tag equal to the string decoded from key 28 returns a
      // new Layout54Binding. Any other tag, null included, produces a message from appendDecoded
      // with key 57 and throws.
      case  54: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 28).equals(tag)) {
          return new Layout54Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 57, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // Case 55 pairs StringDecoder for the check with appendDecodedObject for the message. Case
      // 60 pairs StringDecoder with appendDecoded, so the helper choice does not follow from the
      // decoder choice.
      case  55: {
        if (StringDecoder.decode(new byte[] {}, 252).equals(tag)) {
          return new Layout55Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 239, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  56: {
        if (StringDecoder.decode(new byte[] {}, 42).equals(tag)) {
          return new Layout56Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 152, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // A key can repeat across cases: 244 also builds the message in case 53, and 217 is the
      // check key in cases 51 and 69. Keys are therefore not an index of the layout id, and each
      // is used only together with the byte array beside it.
      case  57: {
        if (StringDecoder.decode(new byte[] {}, 146).equals(tag)) {
          return new Layout57Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 244, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  58: {
        if (StringDecoder.decode(new byte[] {}, 112).equals(tag)) {
          return new Layout58Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 51, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  59: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 114).equals(tag)) {
          return new Layout59Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 54, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // Here the same key, 237, drives StringDecoder for the check. Case 63 passes 237 to
      // Base64Decryptor and case 86 passes it to appendDecoded, so equal keys in different calls
      // share nothing beyond the number.
      case  60: {
        if (StringDecoder.decode(new byte[] {}, 237).equals(tag)) {
          return new Layout60Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 180, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  61: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 200).equals(tag)) {
          return new Layout61Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 63, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  62: {
        if (StringDecoder.decode(new byte[] {}, 51).equals(tag)) {
          return new Layout62Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 130, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  63: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 237).equals(tag)) {
          return new Layout63Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 232, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  64: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 46).equals(tag)) {
          return new Layout64Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 178, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // Case 65 reuses 114, the check key of case 59, but sends it to StringDecoder rather than
      // Base64Decryptor. Each decode call is separate, with its own array and decoder.
      case  65: {
        if (StringDecoder.decode(new byte[] {}, 114).equals(tag)) {
          return new Layout65Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 15, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  66: {
        if (StringDecoder.decode(new byte[] {}, 41).equals(tag)) {
          return new Layout66Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 84, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  67: {
        if (StringDecoder.decode(new byte[] {}, 29).equals(tag)) {
          return new Layout67Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 214, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  68: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 71).equals(tag)) {
          return new Layout68Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 109, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // Case 69 checks with key 217, as case 51 does, but builds its message with
      // appendDecodedObject and key 160 rather than appendDecoded and key 187.
      case  69: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 217).equals(tag)) {
          return new Layout69Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 160, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  70: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 40).equals(tag)) {
          return new Layout70Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 95, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  71: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 94).equals(tag)) {
          return new Layout71Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 79, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  72: {
        if (StringDecoder.decode(new byte[] {}, 99).equals(tag)) {
          return new Layout72Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 182, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  73: {
        if (StringDecoder.decode(new byte[] {}, 216).equals(tag)) {
          return new Layout73Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 51, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  74: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 54).equals(tag)) {
          return new Layout74Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 67, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  75: {
        if (StringDecoder.decode(new byte[] {}, 62).equals(tag)) {
          return new Layout75Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 43, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  76: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 37).equals(tag)) {
          return new Layout76Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 238, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  77: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 174).equals(tag)) {
          return new Layout77Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 185, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  78: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 117).equals(tag)) {
          return new Layout78Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 146, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  79: {
        if (StringDecoder.decode(new byte[] {}, 104).equals(tag)) {
          return new Layout79Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 33, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // Case 80's message key 51 equals the value of LAYOUT_ID_51 and the message key of cases 58
      // and 73. That key is a decode argument here, not a layout id.
      case  80: {
        if (StringDecoder.decode(new byte[] {}, 74).equals(tag)) {
          return new Layout80Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 51, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  81: {
        if (StringDecoder.decode(new byte[] {}, 196).equals(tag)) {
          return new Layout81Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 234, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // Id 82 is the one case whose result breaks the LayoutNNBinding pattern. A matching tag
      // produces ProgressItemBinding from the app.databinding2 package, and no Layout82Binding is
      // imported.
      case  82: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 84).equals(tag)) {
          return new ProgressItemBinding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 70, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // Numbering resumes with Layout83Binding, so ids 81 and 83 map to the Layout classes with
      // the same number, while 82 maps to ProgressItemBinding.
      case  83: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 160).equals(tag)) {
          return new Layout83Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 236, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  84: {
        if (StringDecoder.decode(new byte[] {}, 17).equals(tag)) {
          return new Layout84Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 28, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  85: {
        if (StringDecoder.decode(new byte[] {}, 182).equals(tag)) {
          return new Layout85Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 31, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  86: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 62).equals(tag)) {
          return new Layout86Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 237, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  87: {
        if (StringDecoder.decode(new byte[] {}, 171).equals(tag)) {
          return new Layout87Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 93, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  88: {
        if (StringDecoder.decode(new byte[] {}, 118).equals(tag)) {
          return new Layout88Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 192, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  89: {
        if (StringDecoder.decode(new byte[] {}, 49).equals(tag)) {
          return new Layout89Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 72, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  90: {
        if (StringDecoder.decode(new byte[] {}, 212).equals(tag)) {
          return new Layout90Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 46, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  91: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 177).equals(tag)) {
          return new Layout91Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 63, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  92: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 63).equals(tag)) {
          return new Layout92Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 240, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // Case 93 checks with key 10 through Base64Decryptor. On a mismatch, key 28 goes to
      // appendDecodedObject, the same number case 54 uses for its check through Base64Decryptor.
      case  93: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 10).equals(tag)) {
          return new Layout93Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 28, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  94: {
        if (StringDecoder.decode(new byte[] {}, 30).equals(tag)) {
          return new Layout94Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 66, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  95: {
        if (StringDecoder.decode(new byte[] {}, 121).equals(tag)) {
          return new Layout95Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 240, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  96: {
        if (StringDecoder.decode(new byte[] {}, 139).equals(tag)) {
          return new Layout96Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 138, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  97: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 232).equals(tag)) {
          return new Layout97Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 130, builder, tag);
        throw new IllegalArgumentException(message);
      }
      case  98: {
        if (StringDecoder.decode(new byte[] {}, 117).equals(tag)) {
          return new Layout98Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecoded(new byte[] {}, 48, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // Case 99 takes the message path through appendDecodedObject with key 31, the same key and
      // helper as case 85. Which case threw is known only from the layoutId passed in, not from
      // the key.
      case  99: {
        if (StringDecoder.decode(new byte[] {}, 54).equals(tag)) {
          return new Layout99Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 31, builder, tag);
        throw new IllegalArgumentException(message);
      }
      // Id 100 is the highest label. layoutId 101 or anything larger skips every case and the
      // method returns null instead of throwing.
      case  100: {
        if (Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 180).equals(tag)) {
          return new Layout100Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        String message = TextBuilders.appendDecodedObject(new byte[] {}, 96, builder, tag);
        throw new IllegalArgumentException(message);
      }
    }
    // Reached only when no label matched, because every case returns or throws first. Null
    // therefore means an id outside 51 to 100, kept apart from the exception thrown for a known id
    // whose view carries a wrong tag.
    return null;
  }
}
