/*
 * Multipurpose holder whose single value field gets its type from the constructor that set it.
 * Each method casts value to the type it expects: a ScanPresenter, a big-endian ByteBuffer, a
 * SideSheetBehavior, a ChainedFuture, a SessionRequest, a ConnectionHandler or an AppSetClient.
 * Other constructors store a map, a handler, an executor, a CameraQuirk, a GestureDetector or
 * input content info. Calling a method on an instance built for another type throws
 * ClassCastException, so each instance must be used only through the methods matching its
 * constructor. The font readers and the empty callbacks ignore value.
 */
package app.ui;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.widget.Toast;

import androidx.appcompat.app.AppHolder;
import androidx.appcompat.app.WorkManagerTaskExecutor;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.e1_2;
import androidx.appcompat.widget.PanelBinding;
import androidx.appcompat.widget.q1_2;
import androidx.appcompat.widget.SingleViewBinding;
import androidx.camera.view.PreviewView;

import api.ApiStatusException;

import app.ui.host.ActivityHost;
import app.ui.scanner.ScanPresenter;

import appset.AppSetClient;

import camera.CameraViewPort;
import camera.PreviewUseCase;

import cameraimpl.CameraHandle;
import cameraimpl.MainExecutors;
import cameraimpl.QuirkRegistry;

import capture.DeviceStateTask;
import capture.SessionQueue;
import capture.SessionRequest;

import chains.ChainedFuture;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseOnConnectionFailedListener;
import com.google.android.gms.internal.ads.TopBarBinding;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.common.util.concurrent.FutureCallback;

import concurrent.CompleterResolver;
import concurrent.FutureCompleter;

import connection.ConnectionHandler;

import fonts.FontEntry;

import drawables.DrawableLoader;

import handlers.HandlerFactory;

import inputcontent.InputContentInfo25;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import q4.ResultTask;
import q4.Task;
import q4.TaskContinuation;

import quirks.CameraQuirk;

import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

import support.StateCallback;

import taskutil.TaskResults;

import typeface.FontStyleReader;

import com.google.common.base.Preconditions;

public class ValueHolder implements q1_2, e1_2, FutureCallback<Object>, CompleterResolver, FontStyleReader, StateCallback, BaseOnConnectionFailedListener, TaskContinuation {
  public Object value;

  /**
   * Codes 12, 13, 14 and 20 pick a map, a main-looper handler, null or an AppHolder. Any other
   * code, such as the 6 used by create, gets the main-thread executor.
   */
  public ValueHolder(int initialValue) {
    switch (initialValue) {
      case 12:
        this.value = new HashMap();
        break;
      case 13:
        this.value = HandlerFactory.create(Looper.getMainLooper());
        break;
      case 14:
        this.value = null;
        break;
      case 20:
        this.value = new AppHolder(18);
        break;
      default:
        this.value = MainExecutors.mainThread();
    }
  }

  /**
   * Builds a HashMap from the set; the cast assumes every element is a Holder, and an empty set
   * leaves the map empty.
   */
  public ValueHolder(Set holders) {
    this.value = new HashMap();
    for (final Holder holder : (Set<Holder>) holders) {
      ((Map) this.value).put(ComponentKey.class, holder.wrapped);
    }
  }

  /**
   * The buffer itself is kept, and its byte order is switched to big-endian in place. This also
   * affects any other code reading the same buffer.
   */
  public ValueHolder(ByteBuffer source) {
    this.value = source;
    // Always use BIG_ENDIAN.
    source.order(ByteOrder.BIG_ENDIAN);
  }

  public ValueHolder(SideSheetBehavior sideSheetBehavior) {
    this.value = sideSheetBehavior;
  }

  /**
   * Keeps the registry's CameraQuirk entry, cast to that type.
   */
  public ValueHolder(QuirkRegistry quirkRegistry) {
    value = (CameraQuirk) quirkRegistry.get(CameraQuirk.class);
  }

  /**
   * Code 6 falls to the default branch, so the holder wraps the main-thread executor. A
   * DeviceStateTask with mode 2, referencing this holder and the camera, is then registered as a
   * state callback.
   */
  public static ValueHolder create(CameraHandle cameraDevice) {
    ValueHolder value = new ValueHolder(6);
    cameraDevice.addStateCallback(new DeviceStateTask(value, 2, cameraDevice));
    return value;
  }

  public ValueHolder(final Context context, final GestureDetector.OnGestureListener gestureListener, final Handler handler) {
    this.value = new GestureDetector(context, gestureListener, handler);
  }

  /**
   * Sets the preview's surface provider only when an activity is attached, the presenter state is
   * 0 and the activity mode is 0; otherwise nothing is set.
   */
  public final void attachPreview(PreviewUseCase preview) {
    ScanPresenter presenter = (ScanPresenter) value;
    ActivityHost host = presenter.activity;
    if (host != null && presenter.state == 0 && ((MainActivity) host).getMode() == 0) {
      // Each cast in this chain must match the activity's binding types, from the main panel down
      // to its PreviewView.
      preview.setSurfaceProvider(((PreviewView) ((SingleViewBinding) ((PanelBinding) ((MainActivity) ((ScanPresenter) value).activity).binding.mainPanel).e).preview).getSurfaceProvider());
    }
  }

  /**
   * Empty interface callback; d below is empty too.
   */
  @Override
  public void a(int i) {
  }

  @Override
  public void d(int i) {
  }

  /**
   * Moves the position by n without reading; Buffer.position throws IllegalArgumentException if
   * the result is negative or past the limit.
   */
  public final void skipBytes(int n) {
    ByteBuffer buf = (ByteBuffer) value;
    ((Buffer) buf).position(buf.position() + n);
  }

  public final long readUnsignedInt() {
    // Reads four big-endian bytes as a signed int and masks to 32 bits. Example: bytes FF FF FF FE
    // give -2, which masks to 4294967294.
    return 0xFFFFFFFFL & ((ByteBuffer) value).getInt();
  }

  public ValueHolder(Object initialValue) {
    value = initialValue;
  }

  /**
   * From API 25 the platform-backed InputContentInfo25 is used; older versions get a
   * WorkManagerTaskExecutor built from the same URIs and fixed arguments 13 and 0.
   */
  public ValueHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
    if (Build.VERSION.SDK_INT >= 25) {
      value = new InputContentInfo25(contentUri, description, linkUri);
    } else {
      value = new WorkManagerTaskExecutor(contentUri, description, linkUri, 13, 0);
    }
  }

  /**
   * The font argument must be a FontEntry; isItalic below has the same requirement.
   */
  @Override
  public final int getWeight(Object font) {
    return ((FontEntry) font).weight;
  }

  @Override
  public final boolean isItalic(Object font) {
    return ((FontEntry) font).italic;
  }

  /**
   * Stores the completer on the ChainedFuture at most once; a second call fails checkState with
   * IllegalStateException. The return value is a label built from the chain's string form.
   */
  @Override
  public final Object attachCompleter(FutureCompleter completer) {
    Preconditions.checkState(((ChainedFuture) value).completer == null, "The result can only set once!");
    ((ChainedFuture) value).completer = completer;
    return "FutureChain[" + ((ChainedFuture) value) + "]";
  }

  @Override
  public final void onSuccess(Object arg0) {
    // The result is discarded; only null passes the Void cast.
    Void unused = (Void) arg0;
  }

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    ((ConnectionHandler) value).onConnectionFailed(connectionResult);
  }

  /**
   * On failure the request is closed and reported finished to its queue. It is then removed from
   * the queue's pending collection while holding the queue's lock.
   */
  @Override
  public final void onFailure(Throwable arg0) {
    ((SessionRequest) value).close();
    SessionRequest request = (SessionRequest) value;
    SessionQueue queue = request.queue;
    queue.finish(request);
    synchronized (queue.lock) {
      queue.pending.remove(request);
    }
  }

  /**
   * Returns the task unchanged when f() is true, when it was canceled, or when its exception is
   * not an ApiStatusException.
   */
  @Override
  public final Object then(Task task) {
    AppSetClient appSetClient = (AppSetClient) value;
    if (task.f()) {
      return task;
    }
    if (((ResultTask) task).canceled) {
      return task;
    }
    Exception e = task.c();
    if (!(e instanceof ApiStatusException)) {
      return task;
    }
    int statusCode = ((ApiStatusException) e).status.code;
    // Status codes 43001, 43002, 43003 and 17 retry through the delegate's requestInfo. 43000 and
    // 15 become failed tasks with readable messages, and any other code returns the original task.
    // Example: 43002 retries, and 15 yields the timeout message.
    if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
      if (statusCode == 43000) {
        return TaskResults.failed(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
      }
      if (statusCode == 15) {
        return TaskResults.failed(new Exception("The operation to get app set ID timed out. Please try again later."));
      }
      return task;
    }
    return appSetClient.delegate.requestInfo();
  }

  /**
   * Does nothing without an attached activity. Otherwise it loads the drawable resource with the
   * activity theme and sets it on the top bar's flash icon.
   */
  public final void setFlashIcon(int picture) {
    ScanPresenter presenter = (ScanPresenter) value;
    if (presenter.activity == null) return;
    Resources resources = ((MainActivity) presenter.activity).getResources();

    DrawableLoader drawable = DrawableLoader.create(resources, picture, ((MainActivity) presenter.activity).getTheme());
    ((AppCompatImageView) (((TopBarBinding) ((PanelBinding) ((MainActivity) presenter.activity).binding.mainPanel).topBar).flashIcon)).setImageDrawable(drawable);
  }

  /**
   * message is a string resource id; the toast uses the application context and is shown only
   * while an activity is attached.
   */
  public final void showError(int message) {
    ScanPresenter presenter = (ScanPresenter) value;
    if (presenter.activity == null) return;

    Toast.makeText(((MainActivity) presenter.activity).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Returns null when no activity is attached, so callers must handle null.
   */
  public final CameraViewPort getViewPort2() {
    ScanPresenter presenter = (ScanPresenter) value;
    if (presenter.activity == null) return null;

    CameraViewPort viewPort = ((PreviewView) ((SingleViewBinding) ((PanelBinding) ((MainActivity) presenter.activity).binding.mainPanel).e).preview).getViewPort();
    return viewPort;
  }

  /**
   * Subtracts l and n from the sheet width m and floors the result at 0. Example: m 300, l 40 and
   * n 280 give -20, so 0 is returned.
   */
  public final int computeAvailableSize() {
    final int availablePeekWidth = getSideSheetWidth()
        - ((SideSheetBehavior) value).l
        - ((SideSheetBehavior) value).n;
    return Math.max(0, availablePeekWidth);
  }

  public final int getSideSheetWidth() {
    return ((SideSheetBehavior) value).m;
  }
}
